/*
 * Adds an AJP/1.3 connector to the embedded Tomcat server that Spring Boot builds, as an
 * additional connector. Its port and redirect port come from the properties tomcat.ajp.port and
 * tomcat.ajp.redirectport, which default to 8109 and 8143.
 */
package de.talvovan.tools.rest.config;

import org.apache.catalina.connector.Connector;
import org.apache.coyote.ajp.AjpNioProtocol;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.embedded.tomcat.TomcatServletWebServerFactory;
import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class TomcatConfiguration
{
  private static final Logger LOG = LogManager.getLogger(TomcatConfiguration.class);

  private static final String PROTOCOL = "AJP/1.3";

  @Value("${tomcat.ajp.port:8109}")
  private int ajpPort;

  @Value("${tomcat.ajp.redirectport:8143}")
  private int ajpRedirectPort;

  @Bean
  public WebServerFactoryCustomizer<TomcatServletWebServerFactory> connectorCustomizer()
  {
    try
    {
      // The lambda runs only when Spring Boot applies the customizer to the server factory, so
      // createConnector sees the injected port values.
      return (tomcat) -> tomcat.addAdditionalTomcatConnectors(createConnector());
    }
    catch (Exception e)
    {
      LOG.equals(e);
    }

    return null;
  }

  private Connector createConnector()
  {
    try
    {
      final Connector ajpConnector = new Connector(PROTOCOL);
      final AjpNioProtocol protocol = (AjpNioProtocol) ajpConnector.getProtocolHandler();
      // Because secretRequired is set, this connector accepts AJP requests only when they carry a
      // matching secret.
      protocol.setSecret("<ajp-secret>");
      protocol.setSecretRequired(true);
      ajpConnector.setSecure(false);
      ajpConnector.setAllowTrace(false);
      // Requests over AJP are reported with scheme http and as not secure; redirects that need a
      // secure channel go to the redirect port.
      ajpConnector.setScheme("http");
      ajpConnector.setPort(ajpPort);
      ajpConnector.setRedirectPort(ajpRedirectPort);
      return ajpConnector;
    }
    catch (Exception e)
    {
      LOG.equals(e);
    }
    return null;
  }

}
