package prover9mace4;

import java.util.Map;

/**
 * Stand-in for Mace4 (mace4.exe -f input.in), which no registry reached here serves. It looks for
 * a model of the assumptions over {0,1}, then {0,1,2}, and prints it in the lines that the
 * generator's SingletonMace4 reads: the domain size, then one relation line per predicate.
 */
public class Mace4 {

	public static void main(String[] args) throws Exception {
		Logic logic = new Logic(args.length > 1 ? args[1] : args[0]);
		System.out.println("============================== Mace4 =================================");
		for (int size = 2; size <= 3; size++) {
			Logic.Model model = logic.findModel(size);
			if (model != null) {
				System.out.println("============================== DOMAIN SIZE " + size + " =========================");
				System.out.println("============================== MODEL =================================");
				for (Map.Entry<String, int[]> r : model.relations.entrySet()) {
					int arity = logic.predicates.get(r.getKey());
					String places = arity == 0 ? "" : "(_" + ",_".repeat(arity - 1) + ")";
					StringBuilder values = new StringBuilder();
					for (int v : r.getValue())
						values.append(values.length() == 0 ? "" : ", ").append(v);
					System.out.println("relation(" + r.getKey() + places + ", [ " + values + " ]),");
				}
				System.out.println("============================== end of model ==========================");
				System.out.println("Exiting with 1 model.");
				System.out.println("Process 0 exit (max_models).");
				return;
			}
		}
		System.out.println("Exiting with failure.");
		System.out.println("Process 0 exit (exhausted).");
	}
}
