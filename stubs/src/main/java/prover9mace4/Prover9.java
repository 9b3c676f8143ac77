/*
 * Reads the formulas from the second argument, or from the first when it is alone, through Logic.
 * It prints each formula as a non-clausal assumption and its clauses as the initial list, then
 * tries to refute them. The refutation is a given-clause loop: the lightest clause leaves sos, is
 * factored, and is resolved against every clause kept so far. Each new clause passes keep, which
 * numbers it. When the empty clause appears, its ancestors are renumbered after the formulas and
 * printed in id order as the proof.
 */
package prover9mace4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in for Prover9 (prover9.exe -f input.in), which no registry reached here serves. It
 * decides whether the assumptions are unsatisfiable: a model over {0,1} or {0,1,2} answers no at
 * once; otherwise a bounded given-clause search by binary resolution and factoring looks for the
 * empty clause. It prints the sections that the generator's SingletonProver9 reads.
 */
public class Prover9 {

	/** A clause of the search and how it was obtained. */
	static final class Clause {
		final Logic.Lit[] lits;
		final String text;
		final int weight;
		int id;
		String rule;
		int[] parents = new int[0];
		String positions = "";

		Clause(Logic.Lit[] lits) {
			this.lits = lits;
			this.text = Logic.clauseText(lits);
			this.weight = text.replaceAll("[^A-Za-z0-9$]+", " ").trim().split(" ").length;
		}
	}

	/**
	 * These bounds on kept clauses, term depth and time are fixed here, whereas Prover9 reads its
	 * limits from options in the input.
	 */
	private static final int MAX_CLAUSES = 20000;
	private static final int MAX_DEPTH = 4;
	private static final long MAX_MILLIS = 8000;

	private final Map<Integer, Clause> all = new HashMap<Integer, Clause>();
	private final Set<String> known = new HashSet<String>();
	private int nextId = 0;
	private int renames = 0;

	public static void main(String[] args) throws Exception {
		Logic logic = new Logic(args.length > 1 ? args[1] : args[0]);
		int n = logic.formulas.size();
		System.out.println("============================== Prover9 ===============================");
		System.out.println("============================== PROCESS NON-CLAUSAL FORMULAS ==========");
		System.out.println("% Formulas that are not ordinary clauses:");
		for (int k = 1; k <= n; k++)
			System.out.println(k + " " + logic.texts.get(k - 1) + " # label(non_clause).  [assumption].");
		System.out.println("============================== end of process non-clausal formulas ===");
		System.out.println("============================== PROCESS INITIAL CLAUSES ===============");
		System.out.println("formulas(sos).");
		Prover9 prover = new Prover9();
		List<Clause> input = new ArrayList<Clause>();
		for (int k = 1; k <= n; k++)
			for (Logic.Lit[] lits : logic.clausify(logic.formulas.get(k - 1))) {
				Clause c = new Clause(lits);
				c.rule = "clausify(" + k + ")";
				System.out.println(c.text + ".  [" + c.rule + "].");
				input.add(c);
			}
		System.out.println("end_of_list.");
		Clause empty = null;
		// Prover9 itself does not search for models, but this stub skips the proof search and
		// reports failure whenever Logic finds a model of size 2 or 3.
		if (logic.findModel(2) == null && logic.findModel(3) == null)
			empty = prover.search(input);
		if (empty == null) {
			System.out.println("SEARCH FAILED");
			System.out.println("Exiting with failure.");
			System.out.println("Process 0 exit (sos_empty).");
			return;
		}
		System.out.println("============================== PROOF =================================");
		System.out.println("% Proof 1.");
		TreeSet<Integer> used = new TreeSet<Integer>();
		prover.ancestors(empty, used);
		Map<Integer, Integer> number = new HashMap<Integer, Integer>();
		for (int id : used)
			number.put(id, n + 1 + number.size());
		for (int id : used) {
			Clause c = prover.all.get(id);
			String rule = c.rule;
			if (c.parents.length > 0) {
				String[] pos = c.positions.split(",");
				rule += "(" + number.get(c.parents[0]) + "," + pos[0];
				if (c.parents.length > 1)
					rule += "," + number.get(c.parents[1]);
				rule += "," + pos[1] + ")";
			}
			System.out.println(number.get(id) + " " + c.text + ".  [" + rule + "].");
		}
		System.out.println("============================== end of proof ==========================");
		System.out.println("Exiting with 1 proof.");
		System.out.println("Process 0 exit (max_proofs).");
	}

	private void ancestors(Clause c, Set<Integer> used) {
		if (used.add(c.id))
			for (int p : c.parents)
				ancestors(all.get(p), used);
	}

	/** The given-clause loop: the lightest clause of sos is resolved against every kept one. */
	Clause search(List<Clause> input) {
		long start = System.currentTimeMillis();
		PriorityQueue<Clause> sos = new PriorityQueue<Clause>((a, b) -> a.weight != b.weight
				? Integer.compare(a.weight, b.weight) : Integer.compare(a.id, b.id));
		for (Clause c : input)
			if (keep(c)) {
				if (c.lits.length == 0)
					return c;
				sos.add(c);
			}
		List<Clause> usable = new ArrayList<Clause>();
		while (!sos.isEmpty() && all.size() < MAX_CLAUSES && System.currentTimeMillis() - start < MAX_MILLIS) {
			Clause given = sos.poll();
			usable.add(given);
			List<Clause> derived = new ArrayList<Clause>(factors(given));
			for (Clause other : usable)
				derived.addAll(resolvents(given, other));
			for (Clause c : derived)
				if (keep(c)) {
					if (c.lits.length == 0)
						return c;
					sos.add(c);
				}
		}
		return null;
	}

	/** Numbers the clause and keeps it, unless it is a tautology, too deep or already known. */
	private boolean keep(Clause c) {
		Set<String> atoms = new HashSet<String>();
		for (Logic.Lit l : c.lits) {
			if (atoms.contains((l.neg ? "" : "-") + l.atom()))
				return false;
			atoms.add(l.toString());
			for (Logic.Term t : l.args)
				if (depth(t) > MAX_DEPTH)
					return false;
		}
		if (!known.add(c.text))
			return false;
		c.id = ++nextId;
		all.put(c.id, c);
		return true;
	}

	private static int depth(Logic.Term t) {
		int d = 0;
		for (Logic.Term a : t.args)
			d = Math.max(d, depth(a));
		return d + 1;
	}

	private List<Clause> resolvents(Clause a, Clause b) {
		List<Clause> result = new ArrayList<Clause>();
		Logic.Lit[] other = rename(b.lits);
		for (int i = 0; i < a.lits.length; i++)
			for (int j = 0; j < other.length; j++) {
				Logic.Lit l = a.lits[i], m = other[j];
				if (l.neg == m.neg || !l.pred.equals(m.pred))
					continue;
				Map<String, Logic.Term> s = new HashMap<String, Logic.Term>();
				if (!unify(l.args, m.args, s))
					continue;
				List<Logic.Lit> lits = new ArrayList<Logic.Lit>();
				for (int k = 0; k < a.lits.length; k++)
					if (k != i)
						lits.add(apply(a.lits[k], s));
				for (int k = 0; k < other.length; k++)
					if (k != j)
						lits.add(apply(other[k], s));
				Clause c = new Clause(Logic.distinct(lits));
				c.rule = "resolve";
				c.parents = new int[] { a.id, b.id };
				c.positions = (char) ('a' + i) + "," + (char) ('a' + j);
				result.add(c);
			}
		return result;
	}

	private List<Clause> factors(Clause a) {
		List<Clause> result = new ArrayList<Clause>();
		for (int i = 0; i < a.lits.length; i++)
			for (int j = i + 1; j < a.lits.length; j++) {
				Logic.Lit l = a.lits[i], m = a.lits[j];
				Map<String, Logic.Term> s = new HashMap<String, Logic.Term>();
				if (l.neg != m.neg || !l.pred.equals(m.pred) || !unify(l.args, m.args, s))
					continue;
				List<Logic.Lit> lits = new ArrayList<Logic.Lit>();
				for (int k = 0; k < a.lits.length; k++)
					if (k != j)
						lits.add(apply(a.lits[k], s));
				Clause c = new Clause(Logic.distinct(lits));
				c.rule = "factor";
				c.parents = new int[] { a.id };
				c.positions = (char) ('a' + i) + "," + (char) ('a' + j);
				result.add(c);
			}
		return result;
	}

	/** The literals with their variables renamed apart from every other clause. */
	private Logic.Lit[] rename(Logic.Lit[] lits) {
		String suffix = "'" + (++renames);
		Logic.Lit[] result = new Logic.Lit[lits.length];
		for (int i = 0; i < lits.length; i++)
			result[i] = new Logic.Lit(lits[i].neg, lits[i].pred, rename(lits[i].args, suffix));
		return result;
	}

	private static Logic.Term[] rename(Logic.Term[] args, String suffix) {
		Logic.Term[] result = new Logic.Term[args.length];
		for (int i = 0; i < args.length; i++)
			result[i] = new Logic.Term(args[i].var ? args[i].name + suffix : args[i].name,
					rename(args[i].args, suffix), args[i].var);
		return result;
	}

	private static boolean unify(Logic.Term[] a, Logic.Term[] b, Map<String, Logic.Term> s) {
		for (int i = 0; i < a.length; i++)
			if (!unify(a[i], b[i], s))
				return false;
		return true;
	}

	private static boolean unify(Logic.Term a, Logic.Term b, Map<String, Logic.Term> s) {
		a = resolve(a, s);
		b = resolve(b, s);
		if (a.var && b.var && a.name.equals(b.name))
			return true;
		if (a.var) {
			if (occurs(a.name, b, s))
				return false;
			s.put(a.name, b);
			return true;
		}
		if (b.var)
			return unify(b, a, s);
		return a.name.equals(b.name) && a.args.length == b.args.length && unify(a.args, b.args, s);
	}

	private static Logic.Term resolve(Logic.Term t, Map<String, Logic.Term> s) {
		while (t.var && s.containsKey(t.name))
			t = s.get(t.name);
		return t;
	}

	private static boolean occurs(String var, Logic.Term t, Map<String, Logic.Term> s) {
		t = resolve(t, s);
		if (t.var)
			return t.name.equals(var);
		for (Logic.Term a : t.args)
			if (occurs(var, a, s))
				return true;
		return false;
	}

	private static Logic.Lit apply(Logic.Lit l, Map<String, Logic.Term> s) {
		Logic.Term[] args = new Logic.Term[l.args.length];
		for (int i = 0; i < args.length; i++)
			args[i] = apply(l.args[i], s);
		return new Logic.Lit(l.neg, l.pred, args);
	}

	private static Logic.Term apply(Logic.Term t, Map<String, Logic.Term> s) {
		t = resolve(t, s);
		if (t.var || t.args.length == 0)
			return t;
		Logic.Term[] args = new Logic.Term[t.args.length];
		for (int i = 0; i < args.length; i++)
			args[i] = apply(t.args[i], s);
		return new Logic.Term(t.name, args, false);
	}
}
