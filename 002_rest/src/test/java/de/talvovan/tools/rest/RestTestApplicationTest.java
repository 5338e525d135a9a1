/*
 * Starts the whole service on a random HTTP port and calls it through TestRestTemplate. The tests
 * check that GET and POST echo the method, the input, cookies and headers, and that a POST without
 * a body is refused. A further test opens the embedded Tomcat to check the extra AJP connector.
 */
package de.talvovan.tools.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.talvovan.tools.rest.gen.model.Input;
import de.talvovan.tools.rest.gen.model.KeyValue;
import de.talvovan.tools.rest.gen.model.RestTestResponse;

import java.util.Arrays;

import org.apache.catalina.connector.Connector;
import org.apache.coyote.ajp.AjpNioProtocol;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.embedded.tomcat.TomcatWebServer;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * The AJP port is fixed through a property, so the connector test can assert that exact port.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "tomcat.ajp.port=18109")
class RestTestApplicationTest
{
	@Autowired
	TestRestTemplate rest;

	@Autowired
	ServletWebServerApplicationContext context;

	@Test
	void getEchoesInputCookieAndHeader()
	{
		HttpHeaders headers = new HttpHeaders();
		headers.add(HttpHeaders.COOKIE, "flavour=mint");
		headers.add("X-Probe", "echo");
		RestTestResponse body = rest.exchange("/restTest/hello", HttpMethod.GET, new HttpEntity<>(headers),
				RestTestResponse.class).getBody();
		assertEquals("GET", body.getMethode());
		assertEquals("hello", body.getInput());
		// The cookie is expected back as a key/value pair split at the equals sign.
		assertTrue(body.getRequestCookies().contains(new KeyValue().key("flavour").value("mint")));
		// The header was sent as "X-Probe" but is expected back with a lower-case key.
		assertTrue(body.getRequestHeader().contains(new KeyValue().key("x-probe").value("echo")));
	}

	@Test
	void postEchoesBody()
	{
		RestTestResponse body = rest.postForObject("/restTest", new Input().value("posted"), RestTestResponse.class);
		assertEquals("POST", body.getMethode());
		assertEquals("posted", body.getInput());
	}

	@Test
	void postWithoutBodyIsForbidden()
	{
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		ResponseEntity<String> response = rest.exchange("/restTest", HttpMethod.POST, new HttpEntity<>(headers),
				String.class);
		// A JSON POST with no body is answered with 403, not 400.
		assertEquals(403, response.getStatusCode().value());
	}

	@Test
	void ajpConnectorListensWithSecretRequired()
	{
		// Reaches through the Spring web server into Tomcat's service to list every connector,
		// then picks the AJP one by its protocol name.
		Connector[] connectors = ((TomcatWebServer) context.getWebServer()).getTomcat().getService().findConnectors();
		Connector ajp = Arrays.stream(connectors).filter(c -> "AJP/1.3".equals(c.getProtocol())).findFirst().get();
		assertEquals(18109, ajp.getLocalPort());
		assertTrue(((AjpNioProtocol) ajp.getProtocolHandler()).getSecretRequired());
	}
}
