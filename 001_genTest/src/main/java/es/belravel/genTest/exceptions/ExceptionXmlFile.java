/*
 * Checked exception that only carries a message string, handed unchanged to Exception.
 */
package es.belravel.genTest.exceptions;

public class ExceptionXmlFile extends Exception {

	public ExceptionXmlFile(String error) {
		super(error);
	}
}
