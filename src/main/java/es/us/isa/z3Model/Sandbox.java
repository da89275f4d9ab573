/*
 * Experiments with the Z3 Java API, of which main runs only stringTest. getAllSolutionsTest lists
 * every model of a string-and-integer problem by adding, after each model, a clause that rules
 * that model out. stringTest re-solves with new random seeds until x takes the first string.
 * numericTest uses Optimize to maximize a real x under x + y = 10.5 and y ≥ 5.5. Each method opens
 * its own Context with model generation on and closes it at the end of its try block, so no Z3
 * objects pass between methods.
 */
package es.us.isa.z3Model;

import com.microsoft.z3.BitVecSort;
import com.microsoft.z3.BoolExpr;
import com.microsoft.z3.Context;
import com.microsoft.z3.Expr;
import com.microsoft.z3.FPNum;
import com.microsoft.z3.FPSort;
import com.microsoft.z3.IntExpr;
import com.microsoft.z3.Model;
import com.microsoft.z3.Optimize;
import com.microsoft.z3.Params;
import com.microsoft.z3.RealExpr;
import com.microsoft.z3.SeqExpr;
import com.microsoft.z3.Solver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class Sandbox {

    public static void main(String[] args) {

        stringTest();

    }

    public static void getAllSolutionsTest() {

        List<Expr> variables = new ArrayList<>();
        Expr x;
        IntExpr y;
        // Every expression, solver and model below belongs to this context and cannot be used once
        // the try block closes it.
        try (Context ctx = new Context(new HashMap() {
            {
                put("model", "true");
            }
        })) {
            ctx.mkOptimize();
            x = ctx.mkConst("x", ctx.mkStringSort());
            y = ctx.mkIntConst("y");
            variables.add(y);
            variables.add(x);
            SeqExpr xValue1 = ctx.mkString("hola");
            SeqExpr xValue2 = ctx.mkString("gente");

            BoolExpr restriction1 = ctx.mkEq(x, xValue1);
            BoolExpr restriction2 = ctx.mkEq(x, xValue2);
            BoolExpr restriction3 = ctx.mkLe(y, ctx.mkInt(55));
            BoolExpr restriction4 = ctx.mkGe(y, ctx.mkInt(4));

            // x must be one of two strings and y lies in 4..55 inclusive, so there are 2 × 52 =
            // 104 models to list.
            BoolExpr restriction = ctx.mkOr(restriction2, restriction1);
            Solver solver = ctx.mkSolver();

            // These parameters apply to the check calls made after setParameters.
            Params p = ctx.mkParams();
            p.add("arith.random_initial_value", true);
            p.add("random_seed", 0);
            p.add("randomize", true);
            solver.setParameters(p);
            solver.add(restriction, restriction3,restriction4);
            System.out.println(solver.getHelp());
            System.out.println(solver.check());

            // The status enum prints as SATISFIABLE while models remain; after all 104 are
            // blocked, check returns UNSATISFIABLE and the loop ends.
            while(solver.check().toString().equals("SATISFIABLE")) {

                Model model = solver.getModel();
                System.out.println("---------");
                // acum becomes the clause "some variable differs from this model". Evaluating with
                // completion on gives a concrete value even for an unconstrained variable. For x =
                // "hola", y = 4 it is not(x = "hola") or not(y = 4).
                BoolExpr acum=null;
                for(Expr variable : variables) {
                    System.out.println(variable +": " +model.evaluate(variable, true));
                    if(acum==null) {
                        acum=ctx.mkNot(ctx.mkEq(variable,model.evaluate(variable, true)));
                    }
                    else {
                        acum=ctx.mkOr(acum,ctx.mkNot(ctx.mkEq(variable,model.evaluate(variable, true))));

                    }
                }
                solver.add(acum); //Añadir negación de todo lo obtenido como solución
            }
        }
    }


    public static void stringTest() {
        try (Context ctx = new Context(new HashMap() {
            {
                put("model", "true");
            }
        })) {
            ctx.mkOptimize();
            Expr x = ctx.mkConst("x", ctx.mkStringSort());
            Expr z = ctx.mkConst("z2", ctx.mkStringSort());
            IntExpr y = ctx.mkIntConst("y");
            IntExpr z3 = ctx.mkIntConst("z3");
            SeqExpr xValue1 = ctx.mkString("hola");
            SeqExpr xValue2 = ctx.mkString("gente");

            BoolExpr restriction1 = ctx.mkEq(x, xValue1);
            BoolExpr restriction2 = ctx.mkEq(x, xValue2);
            BoolExpr restriction = ctx.mkOr(restriction2, restriction1);
            BoolExpr restriction3 = ctx.mkLe(y, ctx.mkInt(55));
            BoolExpr restriction4 = ctx.mkGe(y, ctx.mkInt(4));
            // z3 = z3 holds for every value, so z3 is left free and any value may appear for it.
            BoolExpr restriction5 = ctx.mkEq(z3,z3);
            SeqExpr zValue = ctx.mkString("");

            BoolExpr restriction6 = ctx.mkNot(ctx.mkEq(z,zValue));

            Solver solver = ctx.mkSolver();

            Params p = ctx.mkParams();
            p.add("arith.random_initial_value", true);
            p.add("random_seed", 0);
            p.add("randomize", true);
            p.add("phase_selection", 5);
            solver.setParameters(p);
            solver.add(restriction, restriction3,restriction4, restriction5, restriction6);
            Random random = new Random();
            // The seed is only printed here; the first check still runs with random_seed 0.
            int seed = random.nextInt(52);

            System.out.println(solver.check());

            System.out.println(seed);
            // Completion is off here, but x has a value because restriction forces it to one of
            // the two strings.
            System.out.println(solver.getModel().eval(x, false).toString());
            System.out.println(solver.getAssertions()[0]);
            Boolean aux = true;
            // Re-solve with a new random seed until x takes the first value
            while(aux) {
                // Each pass sets a seed in 0..999 and checks again. The loop exits only through
                // the break, once the model gives x the "hola" literal.
                seed = random.nextInt(1000);
                p.add("random_seed", seed);
                solver.setParameters(p);
                solver.check();
                Expr res1 = solver.getModel().eval(x, true);
                Expr res2 = solver.getModel().eval(y, true);
                Expr res3 = solver.getModel().eval(z, true);
                Expr res4 = solver.getModel().eval(z3, true);
                System.out.println("-------------------");
                System.out.println("X value: " + res1.toString());
                System.out.println("Y value: " + res2.toString());
                System.out.println("z value: " + res3.toString());
                System.out.println("z3 value: " + res4.toString());
                if(res1.equals(xValue1)) break;
            }
            // This reads the model from the last check, whose x equals "hola".
            System.out.println("X value: " +solver.getModel().eval(x, false));

        }
    }

    public static void numericTest() {
        try (Context ctx = new Context(new HashMap() {
            {
                put("model", "true");
            }
        })) {
            int s = (int) Math.round(Math.random() + 1);
            BitVecSort bvs = ctx.mkBitVecSort(s);

            Optimize opt = ctx.mkOptimize();
            Solver solver = ctx.mkSolver("QF_FP");

            // 11 exponent bits and 53 significand bits give IEEE double precision.
            FPSort s2 = ctx.mkFPSort(11, 53);
            System.out.println("Sort: " + s2);
            RealExpr x = ctx.mkRealConst("x");
            RealExpr y = ctx.mkRealConst("y");

            Expr z = ctx.mkConst("x", s2);
            Expr p = ctx.mkConst("y", s2);

            // The numerals are parsed in the floating-point sort and then turned into reals at
            // 200, so they can be combined with the real constants x and y.
            FPNum f = (FPNum) ctx.mkNumeral("10.5", s2);
            FPNum g = (FPNum) ctx.mkNumeral("5.5", s2);
            RealExpr f2 = ctx.mkFPToReal(f);
            RealExpr g2 = ctx.mkFPToReal(g);
            System.out.println(f);
            // This fixes x + y to 10.5.
            BoolExpr a = ctx.mkEq(f2, ctx.mkAdd(x, y));

            // y is kept at or above 5.5 so that the maximum of x is bounded.
            opt.Add(a, ctx.mkGe(y, g2));

            // With y ≥ 5.5 the largest x is 10.5 − 5.5 = 5.0, reached when y = 5.5, and the
            // printed model should show these values.
            opt.MkMaximize(x);

            System.out.println(opt.Check());
            System.out.println("X value: " + opt.getModel().eval(x, false));
            System.out.println("Y value: " + opt.getModel().eval(y, false));
        }

    }
}
