/*
 * Read-only view onto the formula groups behind the logic questions: satisfiable and unsatisfiable
 * groups, the test group, and the equivalent and non-equivalent groups.
 */
package es.belravel.genTest.ComputationalLogic;

import java.util.List;

public interface QPCLogicIF {
		
	public List<QPCLogicGroupFormulas> getListSatisfacibleLogicFormulas();
	
	public List<QPCLogicGroupFormulas> getListInSatisfacibleLogicFormulas();
		
	public QPCLogicGroupFormulas getFormulasTest();
	
	public QPCLogicGroupFormulas getQPCLogicGroupEquFormulas();
	
	public QPCLogicGroupFormulas getQPCLogicGroupNotEquFormulas();
	
}
