/*
 * Reduces an address to its lowercase scheme and host, adding https when no scheme is given; null,
 * blank, another scheme or a parse failure yields null.
 */
package de.talvovan.tools.rest.common;

import java.net.URL;

public class UrlHelper
{

	public static String checkUrl(String url)
	{
		try
		{
			if (url == null)
			{
				return null;
			}
			url = url.trim().toLowerCase();
			if (url.isEmpty())
			{
				return null;
			}

			if (!url.startsWith("http://") && !url.startsWith("https://"))
			{
				if (url.contains("://"))
				{
					return null;
				}
				url = "https://" + url;
			}

			if (url.length() > 255)
			{
				url = url.substring(0, 254);
			}
			URL realUrl = new URL(url);
			url = realUrl.getProtocol();
			url += "://";
			url += realUrl.getHost();
			return url;
		}
		catch (Exception e)
		{
			return null;
		}
	}

}
