/*
 * Unlike Prover9 and Mace4, which also read goal lists, this stub reads only the
 * formulas(assumptions) list and ignores any other list in the input. Its models come from a
 * brute-force search over predicate tables and constants.
 */
package prover9mace4;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in for the formula handling of Prover9 and Mace4, which no registry reached here serves.
 * It reads the assumptions of an input file, turns each one into clauses (negation normal form,
 * Skolemization, conjunctive normal form) and looks for models over small finite domains.
 */
final class Logic {

	/** A variable, a constant, or a function applied to terms. */
	static final class Term {
		final String name;
		final Term[] args;
		final boolean var;

		Term(String name, Term[] args, boolean var) {
			this.name = name;
			this.args = args;
			this.var = var;
		}

		@Override
		public String toString() {
			return args.length == 0 ? name : name + "(" + join(args, ",") + ")";
		}
	}

	/** A formula: op is atom, -, &, |, ->, <->, all or exists; name is the predicate or the bound variable. */
	static final class Formula {
		final String op;
		final String name;
		final Term[] args;
		final Formula a, b;

		Formula(String op, String name, Term[] args, Formula a, Formula b) {
			this.op = op;
			this.name = name;
			this.args = args;
			this.a = a;
			this.b = b;
		}
	}

	/** A literal of a clause. */
	static final class Lit {
		final boolean neg;
		final String pred;
		final Term[] args;

		Lit(boolean neg, String pred, Term[] args) {
			this.neg = neg;
			this.pred = pred;
			this.args = args;
		}

		String atom() {
			return args.length == 0 ? pred : pred + "(" + join(args, ",") + ")";
		}

		@Override
		public String toString() {
			return (neg ? "-" : "") + atom();
		}
	}

	/** An interpretation over {0..size-1}: predicate tables in row-major order, and constants. */
	static final class Model {
		final int size;
		final Map<String, int[]> relations = new TreeMap<String, int[]>();
		final Map<String, Integer> constants = new HashMap<String, Integer>();

		Model(int size) {
			this.size = size;
		}
	}

	final List<String> texts = new ArrayList<String>();
	final List<Formula> formulas = new ArrayList<Formula>();
	final Map<String, Integer> predicates = new TreeMap<String, Integer>();
	final Set<String> constants = new LinkedHashSet<String>();
	final Set<String> functions = new HashSet<String>();

	/** Reads the formulas of the assumptions list of a file written as the wrappers write it. */
	Logic(String file) throws IOException {
		boolean assumptions = false;
		for (String line : Files.readAllLines(Paths.get(file))) {
			line = line.trim();
			if (line.equals("formulas(assumptions)."))
				assumptions = true;
			else if (line.equals("end_of_list."))
				assumptions = false;
			else if (assumptions && line.endsWith(".")) {
				String text = line.substring(0, line.length() - 1).trim();
				texts.add(text);
				formulas.add(new Parser(text).parse());
			}
		}
	}

	static String join(Object[] items, String separator) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < items.length; i++)
			sb.append(i == 0 ? "" : separator).append(items[i]);
		return sb.toString();
	}

	/** Recursive descent over Prover9's syntax; a free variable (u..z) is read as universal. */
	private final class Parser {
		private final List<String> tokens = new ArrayList<String>();
		private final List<String> bound = new ArrayList<String>();
		private final Set<String> free = new LinkedHashSet<String>();
		private int pos = 0;

		/**
		 * Only -> and <-> are read as multi-character operators, and any other symbol becomes a
		 * one-character token, so Prover9's =, != and <- do not parse here and end in an
		 * IllegalArgumentException.
		 */
		Parser(String text) {
			int i = 0;
			while (i < text.length()) {
				char c = text.charAt(i);
				if (Character.isWhitespace(c))
					i++;
				else if (text.startsWith("<->", i)) {
					tokens.add("<->");
					i += 3;
				} else if (text.startsWith("->", i)) {
					tokens.add("->");
					i += 2;
				} else if (Character.isLetterOrDigit(c) || c == '_' || c == '$') {
					int j = i;
					while (j < text.length() && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '_' || text.charAt(j) == '$'))
						j++;
					tokens.add(text.substring(i, j));
					i = j;
				} else {
					tokens.add(String.valueOf(c));
					i++;
				}
			}
		}

		Formula parse() {
			Formula f = expression();
			if (pos != tokens.size())
				throw new IllegalArgumentException("unexpected " + tokens.get(pos));
			for (String v : free)
				f = new Formula("all", v, null, f, null);
			return f;
		}

		private String peek() {
			return pos < tokens.size() ? tokens.get(pos) : "";
		}

		private String next() {
			if (pos >= tokens.size())
				throw new IllegalArgumentException("unexpected end of formula");
			return tokens.get(pos++);
		}

		private void expect(String token) {
			if (!next().equals(token))
				throw new IllegalArgumentException("expected " + token);
		}

		private Formula expression() {
			Formula left = disjunction();
			if (peek().equals("->") || peek().equals("<->")) {
				String op = next();
				return new Formula(op, null, null, left, expression());
			}
			return left;
		}

		private Formula disjunction() {
			Formula f = conjunction();
			while (peek().equals("|")) {
				next();
				f = new Formula("|", null, null, f, conjunction());
			}
			return f;
		}

		private Formula conjunction() {
			Formula f = unary();
			while (peek().equals("&")) {
				next();
				f = new Formula("&", null, null, f, unary());
			}
			return f;
		}

		private Formula unary() {
			String token = next();
			if (token.equals("-"))
				return new Formula("-", null, null, unary(), null);
			if (token.equals("all") || token.equals("exists")) {
				String var = next();
				bound.add(var);
				Formula body = unary();
				bound.remove(bound.size() - 1);
				return new Formula(token, var, null, body, null);
			}
			if (token.equals("(")) {
				Formula f = expression();
				expect(")");
				return f;
			}
			Term[] args = arguments();
			Integer arity = predicates.get(token);
			if (arity != null && arity != args.length)
				throw new IllegalArgumentException(token + " has two arities");
			predicates.put(token, args.length);
			return new Formula("atom", token, args, null, null);
		}

		private Term[] arguments() {
			List<Term> args = new ArrayList<Term>();
			if (peek().equals("(")) {
				next();
				args.add(term());
				while (peek().equals(",")) {
					next();
					args.add(term());
				}
				expect(")");
			}
			return args.toArray(new Term[0]);
		}

		private Term term() {
			String name = next();
			Term[] args = arguments();
			if (args.length > 0) {
				functions.add(name);
				return new Term(name, args, false);
			}
			if (bound.contains(name))
				return new Term(name, args, true);
			if (name.charAt(0) >= 'u' && name.charAt(0) <= 'z') {
				free.add(name);
				return new Term(name, args, true);
			}
			constants.add(name);
			return new Term(name, args, false);
		}
	}

	// ----------------------------------------------------------------------------------------
	// Models

	/**
	 * The first model, in the order of the predicate tables and then the constants, of all the
	 * formulas over a domain of the given size; null when there is none or the search is too big.
	 */
	Model findModel(int size) {
		// Mace4 also searches interpretations of function symbols; here any function in the input
		// makes findModel return null, as if there were no model.
		if (!functions.isEmpty())
			return null;
		List<String> names = new ArrayList<String>(predicates.keySet());
		int cells = 0;
		for (String name : names)
			cells += (int) Math.pow(size, predicates.get(name));
		List<String> consts = new ArrayList<String>(constants);
		double combinations = Math.pow(2, cells) * Math.pow(size, consts.size());
		// More than 2^22 combinations of table cells and constant values also gives null here, the
		// same result as when no model exists.
		if (combinations > (1 << 22))
			return null;
		int[] digits = new int[cells + consts.size()];
		do {
			Model model = new Model(size);
			int d = 0;
			for (String name : names) {
				int[] table = new int[(int) Math.pow(size, predicates.get(name))];
				for (int i = 0; i < table.length; i++)
					table[i] = digits[d++];
				model.relations.put(name, table);
			}
			for (String c : consts)
				model.constants.put(c, digits[d++]);
			boolean all = true;
			for (int i = 0; i < formulas.size() && all; i++)
				all = holds(formulas.get(i), model, new HashMap<String, Integer>());
			if (all)
				return model;
		} while (increment(digits, cells, size));
		return null;
	}

	/** Next combination, the last digit fastest: table cells take 0..1, constants 0..size-1. */
	private static boolean increment(int[] digits, int cells, int size) {
		for (int i = digits.length - 1; i >= 0; i--) {
			int base = i < cells ? 2 : size;
			if (++digits[i] < base)
				return true;
			digits[i] = 0;
		}
		return false;
	}

	static boolean holds(Formula f, Model m, Map<String, Integer> env) {
		switch (f.op) {
		case "atom":
			int index = 0;
			for (Term t : f.args)
				index = index * m.size + value(t, m, env);
			return m.relations.get(f.name)[index] == 1;
		case "-":
			return !holds(f.a, m, env);
		case "&":
			return holds(f.a, m, env) && holds(f.b, m, env);
		case "|":
			return holds(f.a, m, env) || holds(f.b, m, env);
		case "->":
			return !holds(f.a, m, env) || holds(f.b, m, env);
		case "<->":
			return holds(f.a, m, env) == holds(f.b, m, env);
		default:
			Integer saved = env.get(f.name);
			boolean universal = f.op.equals("all");
			boolean result = universal;
			for (int e = 0; e < m.size && result == universal; e++) {
				env.put(f.name, e);
				result = holds(f.a, m, env);
			}
			if (saved == null)
				env.remove(f.name);
			else
				env.put(f.name, saved);
			return result;
		}
	}

	private static int value(Term t, Model m, Map<String, Integer> env) {
		return t.var ? env.get(t.name) : m.constants.get(t.name);
	}

	// ----------------------------------------------------------------------------------------
	// Clauses

	private int variables = 0;
	private int skolemConstant = 0;
	private int skolemFunction = 0;

	/** The clauses of one formula; Skolem symbols are fresh across the whole input. */
	List<Lit[]> clausify(Formula f) {
		Formula s = skolemize(nnf(f, true), new ArrayList<Term>(), new HashMap<String, Term>());
		List<Lit[]> clauses = new ArrayList<Lit[]>();
		Set<String> seen = new HashSet<String>();
		for (List<Lit> clause : cnf(s)) {
			Lit[] lits = distinct(clause);
			if (seen.add(clauseText(lits)))
				clauses.add(lits);
		}
		return clauses;
	}

	/** The literals of a clause without repeats, in their order. */
	static Lit[] distinct(List<Lit> lits) {
		Map<String, Lit> unique = new LinkedHashMap<String, Lit>();
		for (Lit l : lits)
			unique.put(l.toString(), l);
		return unique.values().toArray(new Lit[0]);
	}

	/** Negation normal form without -> and <->; a negated atom is kept as - over the atom. */
	private static Formula nnf(Formula f, boolean positive) {
		switch (f.op) {
		case "atom":
			return positive ? f : new Formula("-", null, null, f, null);
		case "-":
			return nnf(f.a, !positive);
		case "&":
		case "|":
			String op = f.op.equals("&") == positive ? "&" : "|";
			return new Formula(op, null, null, nnf(f.a, positive), nnf(f.b, positive));
		case "->":
			return nnf(new Formula("|", null, null, new Formula("-", null, null, f.a, null), f.b), positive);
		case "<->":
			Formula ab = new Formula("->", null, null, f.a, f.b);
			Formula ba = new Formula("->", null, null, f.b, f.a);
			return nnf(new Formula("&", null, null, ab, ba), positive);
		default:
			String q = f.op.equals("all") == positive ? "all" : "exists";
			return new Formula(q, f.name, null, nnf(f.a, positive), null);
		}
	}

	private Formula skolemize(Formula f, List<Term> universals, Map<String, Term> names) {
		switch (f.op) {
		case "atom":
			return new Formula("atom", f.name, substitute(f.args, names), null, null);
		case "-":
		case "&":
		case "|":
			return new Formula(f.op, null, null, skolemize(f.a, universals, names),
					f.b == null ? null : skolemize(f.b, universals, names));
		default:
			Map<String, Term> inner = new HashMap<String, Term>(names);
			List<Term> scope = new ArrayList<Term>(universals);
			if (f.op.equals("all")) {
				Term v = new Term("_" + (variables++), new Term[0], true);
				inner.put(f.name, v);
				scope.add(v);
			} else if (universals.isEmpty())
				inner.put(f.name, new Term(fresh("c", ++skolemConstant), new Term[0], false));
			else
				inner.put(f.name, new Term(fresh("f", ++skolemFunction), universals.toArray(new Term[0]), false));
			return skolemize(f.a, scope, inner);
		}
	}

	/** The symbol prefix+n, or the next one that the input does not use. */
	private String fresh(String prefix, int n) {
		while (constants.contains(prefix + n) || functions.contains(prefix + n) || predicates.containsKey(prefix + n))
			n++;
		if (prefix.equals("c"))
			skolemConstant = n;
		else
			skolemFunction = n;
		return prefix + n;
	}

	private static Term[] substitute(Term[] args, Map<String, Term> names) {
		Term[] result = new Term[args.length];
		for (int i = 0; i < args.length; i++) {
			Term t = args[i];
			result[i] = t.var && names.containsKey(t.name) ? names.get(t.name)
					: new Term(t.name, substitute(t.args, names), t.var);
		}
		return result;
	}

	private static List<List<Lit>> cnf(Formula f) {
		List<List<Lit>> result = new ArrayList<List<Lit>>();
		if (f.op.equals("atom") || f.op.equals("-")) {
			Formula atom = f.op.equals("-") ? f.a : f;
			List<Lit> clause = new ArrayList<Lit>();
			clause.add(new Lit(f.op.equals("-"), atom.name, atom.args));
			result.add(clause);
		} else if (f.op.equals("&")) {
			result.addAll(cnf(f.a));
			result.addAll(cnf(f.b));
		} else {
			for (List<Lit> left : cnf(f.a))
				for (List<Lit> right : cnf(f.b)) {
					List<Lit> clause = new ArrayList<Lit>(left);
					clause.addAll(right);
					result.add(clause);
				}
		}
		return result;
	}

	/** A clause as Prover9 writes it, its variables named x, y, z, u, w, v5, ... in order. */
	static String clauseText(Lit[] lits) {
		if (lits.length == 0)
			return "$F";
		Map<String, String> names = new HashMap<String, String>();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < lits.length; i++) {
			sb.append(i == 0 ? "" : " | ").append(lits[i].neg ? "-" : "").append(lits[i].pred);
			if (lits[i].args.length > 0) {
				sb.append("(");
				for (int j = 0; j < lits[i].args.length; j++)
					sb.append(j == 0 ? "" : ",").append(termText(lits[i].args[j], names));
				sb.append(")");
			}
		}
		return sb.toString();
	}

	private static String termText(Term t, Map<String, String> names) {
		if (t.var) {
			if (!names.containsKey(t.name)) {
				String[] first = { "x", "y", "z", "u", "w" };
				int n = names.size();
				names.put(t.name, n < first.length ? first[n] : "v" + n);
			}
			return names.get(t.name);
		}
		if (t.args.length == 0)
			return t.name;
		StringBuilder sb = new StringBuilder(t.name).append("(");
		for (int j = 0; j < t.args.length; j++)
			sb.append(j == 0 ? "" : ",").append(termText(t.args[j], names));
		return sb.append(")").toString();
	}
}
