/*
 * Builds an identifying tag from the machine's IPv4 addresses, the current user name and the
 * current time. getTag calls getIps, joins the addresses with dashes, adds the user and a
 * timestamp, and wraps the result in #TAGB# and #TAGE# markers.
 */
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

public class plagtool {
	public static List<String> getIps(){
		List<String> ips = new ArrayList<String>();
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces.hasMoreElements()) {
				NetworkInterface networkInterface = interfaces.nextElement();
				Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress ip = addresses.nextElement();
					String ip_s = ip.getHostAddress();
					// keep non-loopback IPv4 addresses only
					if ((ip_s.length() < 16) && (!ip_s.startsWith("127.")) && (ip_s.indexOf(":") == -1)) {
						ips.add(ip_s);
					}
				}
			}
		} catch (Exception e) {
		}
		// A failure during enumeration is swallowed, so the list may be partial or empty.
		return ips;
	}

	public static String getTag() {
		final String divider = "-";
		String tag = "";
		boolean no_divider = true;
		for (String ip : getIps()) {
			if (!no_divider) tag = tag + divider;
			tag = tag + ip;
			no_divider = false;
		}
		tag = tag + (no_divider ? "" : divider) + System.getProperty("user.name");
		// The time uses the default time zone, day first, with dots between fields.
		SimpleDateFormat sdf_dts = new SimpleDateFormat("dd.MM.yyyy.HH.mm.ss");
		Date date = new Date();
		tag = tag + divider + sdf_dts.format(date);
		return "#TAGB#"+tag+"#TAGE#";
	}
}
