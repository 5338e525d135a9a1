/*
 * Pins checkUrl: it keeps only the scheme and the lower-cased host, adds https when no scheme is
 * given, and returns null for other schemes, null or blank input.
 */
package de.talvovan.tools.rest.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class UrlHelperTest
{
	@Test
	void checkUrl()
	{
		assertEquals("https://example.org", UrlHelper.checkUrl(" Example.org/path?q=1 "));
		assertEquals("http://example.org", UrlHelper.checkUrl("http://example.org:8080/a/b"));
		assertNull(UrlHelper.checkUrl("ftp://example.org"));
		assertNull(UrlHelper.checkUrl(null));
		assertNull(UrlHelper.checkUrl("   "));
	}
}
