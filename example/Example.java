/*
 * The first argument must be present and an integer. Otherwise an exception is thrown after the
 * addresses and tag are printed but before the status line.
 */
import com.branerix.birt.server.qbr.ReportStatusException;

// Prints this machine's addresses, its tag, and the status and message of a ReportStatusException
// made from the arguments: a status code and an optional message.
public class Example {
	public static void main(String[] args) {
		System.out.println(plagtool.getIps());
		System.out.println(plagtool.getTag());
		int code = Integer.parseInt(args[0]);
		ReportStatusException e = args.length > 1 ? new ReportStatusException(args[1], code)
				: new ReportStatusException(code);
		System.out.println(e.getStatus() + ": " + e.getMessage());
	}
}
