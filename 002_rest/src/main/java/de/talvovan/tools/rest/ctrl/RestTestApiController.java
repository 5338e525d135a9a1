/*
 * Serves an echo endpoint with four handlers. DELETE and GET take a string, and POST and PUT take
 * an Input body. Each handler answers 403 on null input or on any exception. Otherwise it returns
 * 200 with a RestTestResponse that fillRestTestResponse builds from the injected request: caller
 * address, URL, content type, encoding, locale, requested session id, cookies and headers.
 */
package de.talvovan.tools.rest.ctrl;

import de.talvovan.tools.rest.gen.api.RestTestApi;
import de.talvovan.tools.rest.gen.model.Input;
import de.talvovan.tools.rest.gen.model.KeyValue;
import de.talvovan.tools.rest.gen.model.RestTestResponse;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Enumeration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.dozer.DozerBeanMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;

@Service
@Controller
@RequestMapping("${openapi.datingTest.base-path:}")
public class RestTestApiController implements RestTestApi
{
	private static final Logger LOG = LogManager.getLogger(RestTestApiController.class);

	/**
	 * Spring injects a proxy that resolves to the request of the current thread, so this single
	 * controller instance reads per-call data.
	 */
	@Autowired
	HttpServletRequest request;
	DozerBeanMapper mapper;

	public RestTestApiController()
	{
		mapper = new DozerBeanMapper();
	}

	@Override
	@CrossOrigin
	public ResponseEntity<RestTestResponse> restTestInputDelete(String input)
	{
		try 
		{ 
			// A missing value answers 403, not 400; the other three handlers follow the same rule.
			if (input == null)
			{
				return new ResponseEntity<>(HttpStatus.FORBIDDEN);
			}
			final RestTestResponse response = fillRestTestResponse("DELETE", input);

			return ResponseEntity.ok(response);
		} 
		catch (Exception e) 
		{
			return new ResponseEntity<>(HttpStatus.FORBIDDEN);
		}
	}

	@Override
	@CrossOrigin
	public ResponseEntity<RestTestResponse> restTestInputGet(String input)
	{
		try 
		{ 
			if (input == null)
			{
				return new ResponseEntity<>(HttpStatus.FORBIDDEN);
			}
			final RestTestResponse response = fillRestTestResponse("GET", input);

			return ResponseEntity.ok(response);
		} 
		catch (Exception e) 
		{
			return new ResponseEntity<>(HttpStatus.FORBIDDEN);
		}
	}

	@Override
	@CrossOrigin
	public ResponseEntity<RestTestResponse> restTestPost(Input input)
	{
		try 
		{ 
			if (input == null)
			{
				return new ResponseEntity<>(HttpStatus.FORBIDDEN);
			}
			final RestTestResponse response = fillRestTestResponse("POST", input);

			return ResponseEntity.ok(response);
		} 
		catch (Exception e) 
		{
			return new ResponseEntity<>(HttpStatus.FORBIDDEN);
		}
	}

	@Override
	@CrossOrigin
	public ResponseEntity<RestTestResponse> restTestPut(Input input)
	{
		try 
		{ 
			if (input == null)
			{
				return new ResponseEntity<>(HttpStatus.FORBIDDEN);
			}
			final RestTestResponse response = fillRestTestResponse("PUT", input);
			return ResponseEntity.ok(response);
		} 
		catch (Exception e) 
		{
			return new ResponseEntity<>(HttpStatus.FORBIDDEN);
		}
	}

	/**
	 * The method name is upper-cased before it is stored. A String input is stored as it is, an
	 * Input contributes its value, and any other type stores null.
	 */
	private RestTestResponse fillRestTestResponse(String methode, Object input)
	{
		final RestTestResponse response = new RestTestResponse();
		response.setCallerIp(request.getRemoteAddr() + ":" + request.getRemotePort());
		response.setRequestUrl(request.getRequestURL().toString());
		response.setMethode(methode.toUpperCase());
		response.setContentType(request.getContentType());
		response.setCharacterEncoding(request.getCharacterEncoding());
		// The servlet API falls back to the server default locale when no Accept-Language header
		// is sent, so toString is called on a non-null value.
		response.setLocale(request.getLocale().toString());
		response.setRequestSessionId(request.getRequestedSessionId());
		if (input instanceof String)
		{
			response.setInput((String) input);
		}
		else if (input instanceof Input)
		{
			response.setInput(((Input) input).getValue());
		}
		else
		{
			response.setInput(null);
		}
		ArrayList<KeyValue> responseCookieList = new ArrayList<KeyValue>();
		// getCookies returns null when the request has no cookies, leaving the list empty; null
		// array entries are skipped.
		Cookie[] requestCookieList = request.getCookies();
		if (requestCookieList != null)
		{
			for (Cookie cookie : requestCookieList)
			{
				if (cookie != null)
				{
					String key = cookie.getName();
					String value = cookie.getValue();
					KeyValue keyValue = new KeyValue();
					keyValue.setKey(key);
					keyValue.setValue(value);
					responseCookieList.add(keyValue);
				}
			}
		}
		response.setRequestCookies(responseCookieList);
		ArrayList<KeyValue> headerList = new ArrayList<KeyValue>();
		Enumeration<String> e = request.getHeaderNames();
		while (e.hasMoreElements())
		{
			String key = e.nextElement();
			// getHeader yields only the first value of a repeated header, so later values under
			// the same name are not echoed.
			String value = request.getHeader(key);
			KeyValue keyValue = new KeyValue();
			keyValue.setKey(key);
			keyValue.setValue(value);
			headerList.add(keyValue);
		}
		response.setRequestHeader(headerList);
		return response;
	}


	/**
	 * Sets the request and mapper directly, bypassing field injection and the mapper created by
	 * the no-argument constructor.
	 */
	public RestTestApiController(final HttpServletRequest request, final DozerBeanMapper mapper)
	{
		this.request = request;
		this.mapper = mapper;
	}
}
