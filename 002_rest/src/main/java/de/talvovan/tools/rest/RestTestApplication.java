package de.talvovan.tools.rest;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Starts the REST test service; component scanning from this package finds the controller and
 * the Tomcat configuration.
 */
@SpringBootApplication
public class RestTestApplication
{
	public static void main(String[] args)
	{
		// Arguments are passed on, so Spring properties such as --server.port can be given on the
		// command line.
		SpringApplication.run(RestTestApplication.class, args);
	}
}
