/*
 * Tests plagtool's address list and its tag string. The tag wraps three parts between #TAGB# and
 * #TAGE#: the dotted IPv4 addresses joined by hyphens, the user name, and a day-first timestamp.
 * The tag test changes the JVM-wide default time zone, so it restores it in a finally block.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class PlagtoolTest {

	@Test
	void ipsAreNonLoopbackDottedIpv4() {
		for (String ip : plagtool.getIps()) {
			assertTrue(ip.matches("\\d{1,3}(\\.\\d{1,3}){3}"), ip);
			assertFalse(ip.startsWith("127."), ip);
		}
	}

	@Test
	void tagJoinsAddressesUserAndStampWithTwoDigitHour() throws Exception {
		// Saved so later tests in the same JVM see the original default zone.
		TimeZone zone = TimeZone.getDefault();
		// a zone where it is now five o'clock, so that an unpadded hour shows
		TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(5 - OffsetDateTime.now(ZoneOffset.UTC).getHour())));
		try {
			List<String> ips = plagtool.getIps();
			// At 14:00 UTC the offset is 5 - 14 = -9, so the local hour is 5 and the tag must read
			// 05, not 5.
			String tag = plagtool.getTag();
			// With no addresses, the hyphen that would follow them is left out too.
			String head = "#TAGB#" + (ips.isEmpty() ? "" : String.join("-", ips) + "-")
					+ System.getProperty("user.name") + "-";
			assertTrue(tag.startsWith(head) && tag.endsWith("#TAGE#"), tag);
			String stamp = tag.substring(head.length(), tag.length() - "#TAGE#".length());
			assertTrue(stamp.matches("\\d\\d\\.\\d\\d\\.\\d{4}\\.\\d\\d\\.\\d\\d\\.\\d\\d"), stamp);
			// The stamp is parsed in the same shifted default zone it was written in, so the shift
			// cancels and age is the plain distance from now.
			long age = System.currentTimeMillis() - new SimpleDateFormat("dd.MM.yyyy.HH.mm.ss").parse(stamp).getTime();
			assertTrue(Math.abs(age) < 60_000, stamp);
		} finally {
			TimeZone.setDefault(zone);
		}
	}
}
