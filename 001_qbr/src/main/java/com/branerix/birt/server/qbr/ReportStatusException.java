package com.branerix.birt.server.qbr;

import java.util.HashMap;
import java.util.Map;

/**
 * The <code>ReportStatusException</code> wraps report status codes and infers,
 * from the status code itself, the descriptive message. If completed with
 * superclass constructor parameters, the status description is prepended to any
 * message from the superclass constructor. Status codes defined by this
 * exception indicate problems encountered when processing implementation code
 * at the ERP system.
 */
@SuppressWarnings("serial")
public class ReportStatusException extends Exception {

	public static int STATUS_OK = 1;
	public static int STATUS_DESIGN_NOT_PRESENT = -1;
	public static int STATUS_DESIGN_FILE_MISSING = -2;
	public static int STATUS_LIBRARY_FILE_MISSING = -3;
	public static int STATUS_RESOURCE_FILE_MISSING = -4;

	/**
	 * Zero marks unsupported functionality, and only STATUS_OK is positive, so every listed
	 * failure code is zero or negative.
	 */
	public static int STATUS_NOT_SUPPORTED = 0;
	public static int STATUS_PARSE_ERROR = -11;
	public static int STATUS_IO_ERROR = -12;
	public static int STATUS_NOT_CONNECTED = -13;
	public static int STATUS_DATA_NOT_COPIED = -14;
	public static int STATUS_ERP_FUNCTION_EXECUTION_ERROR = -15;

	/**
	 * Keys are taken from the status constants when the class initializes, so a later reassignment
	 * of a constant does not change the map.
	 */
	private static Map<Integer, String> s_statusMap = new HashMap<>();
	static {
		s_statusMap.put(STATUS_DESIGN_NOT_PRESENT, "Report design is unavailable on the ERP LN system");
		s_statusMap.put(STATUS_DESIGN_FILE_MISSING,
				"Report design is unavailable on the ERP LN system (but header is present)");
		s_statusMap.put(STATUS_LIBRARY_FILE_MISSING, "Report library is unavailable on the ERP LN system");
		s_statusMap.put(STATUS_RESOURCE_FILE_MISSING, "Report resource file is unavailable on the ERP LN system");

		s_statusMap.put(STATUS_NOT_SUPPORTED, "Report design functionality is unavailable on the ERP LN system");
		s_statusMap.put(STATUS_PARSE_ERROR, "The XML returned from the ERP LN system cannot be parsed");
		s_statusMap.put(STATUS_IO_ERROR, "Some I/O error occurred");
		s_statusMap.put(STATUS_NOT_CONNECTED, "Connection with ERP system not established or broken");
		s_statusMap.put(STATUS_DATA_NOT_COPIED, "File could not be copied from ERP system");
		s_statusMap.put(STATUS_ERP_FUNCTION_EXECUTION_ERROR, "Function execution failure on ERP system");
	}

	/**
	 * Fixed at construction. Any int is accepted, including codes that have no description.
	 */
	private final int m_status;

	public ReportStatusException(int code) {
		m_status = code;
	}

	public ReportStatusException(String message, Throwable cause, int code) {
		super(message, cause);
		m_status = code;
	}

	public ReportStatusException(String message, int code) {
		super(message);
		m_status = code;
	}

	/**
	 * The superclass message here is the cause's toString(), which getMessage() places after the
	 * status description.
	 */
	public ReportStatusException(Throwable cause, int code) {
		super(cause);
		m_status = code;
	}

	public final int getStatus() {
		return m_status;
	}

	@Override
	public String getMessage() {
		// Codes without an entry, such as STATUS_OK or an unlisted value, return the superclass
		// message unchanged. Listed codes give their description, then " --- " and that message
		// where there is one, else the description alone.
		return (s_statusMap.get(m_status) != null) ? s_statusMap.get(m_status)
				+ (super.getMessage() != null ? " --- " + super.getMessage() : "")
				: super.getMessage();
	}
}
