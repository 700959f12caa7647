/*
 * Checks how ReportStatusException builds its message. A code with a description puts that
 * description first, then " --- " and the given message or cause. A code without one keeps the
 * message as given.
 */
package com.branerix.birt.server.qbr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class ReportStatusExceptionTest {

	@Test
	void listedCodeWithMessageGivesDescriptionThenMessage() {
		ReportStatusException e = new ReportStatusException("disk full", ReportStatusException.STATUS_IO_ERROR);
		// The status stays the numeric constant, here -12, whatever message text is attached.
		assertEquals(-12, e.getStatus());
		assertEquals("Some I/O error occurred --- disk full", e.getMessage());
	}

	@Test
	void causeOrMessageFollowsTheDescription() {
		IOException cause = new IOException("pipe closed");
		// With only a cause, the cause's toString text follows the separator; when a message is
		// also given, the message is used instead of the cause.
		assertEquals("Connection with ERP system not established or broken --- " + cause,
				new ReportStatusException(cause, ReportStatusException.STATUS_NOT_CONNECTED).getMessage());
		assertEquals("The XML returned from the ERP LN system cannot be parsed --- bad tag",
				new ReportStatusException("bad tag", cause, ReportStatusException.STATUS_PARSE_ERROR).getMessage());
	}

	@Test
	void codeAloneGivesTheDescriptionAlone() {
		assertEquals("Some I/O error occurred",
				new ReportStatusException(ReportStatusException.STATUS_IO_ERROR).getMessage());
	}

	@Test
	void codeWithNoDescriptionGivesTheMessageUnchanged() {
		assertEquals("done", new ReportStatusException("done", ReportStatusException.STATUS_OK).getMessage());
	}
}
