/*
 * Checks reNumberProofs when step 2 is missing: steps 3 to 14 become 2 to 13, so the last step's
 * reference (13,3) must read (12,2), with each number rewritten as a whole.
 */
package es.belravel.genTest.ComputationalLogic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * La copia del módulo evaluador renumera las pruebas guardadas en el XML.
 */
public class PCLogicListProofsTest {

	@Test
	public void renumerarCambiaSoloNumerosEnteros() {
		PCLogicListProofs pruebas = new PCLogicListProofs();
		pruebas.putProof(1, "p", "Premisa");
		for (int orden = 3; orden <= 14; orden++)
			pruebas.putProof(orden, "p", orden == 14 ? "Cláusula vacía (13,3)" : " (1)");
		pruebas.reNumberProofs();
		assertEquals(13, pruebas.getListProofs().get(12).getOrder());
		assertEquals("Cláusula vacía (12,2)", pruebas.getListProofs().get(12).getExplication());
	}
}
