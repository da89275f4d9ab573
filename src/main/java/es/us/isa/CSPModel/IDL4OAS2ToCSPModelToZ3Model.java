/*
 * Builds small IDL4OAS models by hand and prints what the Z3 controller returns for each, one
 * scenario per exampleN method. Each example wires a chain of observers: an IDL4OASModel observed
 * by an IDL4OASModelToCSPController that writes into a CSPModel, which is in turn observed by a
 * CSPModelToZ3ModelController. The example then creates Boolean or real parameters, presence
 * parameters wrapping them and a list of dependencies. It packs these into one Operation stored
 * under "GET" inside one PathItem and adds that path item to the IDL model. Only after that does
 * it ask the Z3 controller to solve. No state is shared between examples; every object lives in
 * local variables of its own method.
 */
package es.us.isa.CSPModel;

import es.us.isa.CSPModel.transformations.IDL4OASModelToCSPController;
import es.us.isa.IDL4OAS.IDL4OASModel;
import es.us.isa.IDL4OAS.Operation;
import es.us.isa.IDL4OAS.Parameter;
import es.us.isa.IDL4OAS.PathItem;
import es.us.isa.IDL4OAS.PresenceParameter;
import es.us.isa.IDL4OAS.dependencies.AllOrNoneDependency;
import es.us.isa.IDL4OAS.dependencies.IfThenDependency;
import es.us.isa.IDL4OAS.dependencies.OnlyOneDependency;
import es.us.isa.IDL4OAS.dependencies.OrDependency;
import es.us.isa.IDL4OAS.dependencies.RelationalObjectDependency;
import es.us.isa.IDL4OAS.dependencies.ZeroOrOneDependency;
import es.us.isa.models.basics.ArithmeticBinaryFunction;
import es.us.isa.models.basics.BinaryArithmeticOperator;
import es.us.isa.models.basics.BinaryRelationalOperator;
import es.us.isa.models.basics.BinaryRelationalPredicate;
import es.us.isa.models.basics.BooleanDomain;
import es.us.isa.models.basics.Constant;
import es.us.isa.models.basics.NAryFunction;
import es.us.isa.models.basics.NumberConstant;
import es.us.isa.models.basics.RealDomain;
import es.us.isa.z3Model.transformations.CSPModelToZ3ModelController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static methods. Every example repeats the same wiring and packaging steps and differs
 * only in the parameters and dependencies it builds, so a new scenario can be made by copying one
 * example and changing its dependency block.
 */
public class IDL4OAS2ToCSPModelToZ3Model {

	
	
	/**
	 * Ignores its arguments and runs example16 alone; to run another scenario, change the call
	 * below.
	 */
	public static void main(String[] args) {
		
		example16();
		
	}
	/**
	 * Two Boolean parameters with a single if-then dependency over their presence parameters. p1
	 * and p2 differ in their second constructor argument, and p1Set and p2Set differ in their
	 * third.
	 */
	public static void example1() {
		/*
		 * Now, we have to obtain a Z3 model from a CSP model and use Z3 to solve it. We have to observe a CSPModel and translate every event that we recive to the correspondent Z3 event, in this case, we have to create a Z3 model and use Z3 wrappers to solve it applying the correspondent one when the CSP informs of a change.
		 */
		IDL4OASModel modelIDL=new IDL4OASModel();
		// The CSP model is created before the IDL-to-CSP controller because that controller
		// receives it in its constructor and is the link that writes into it.
		CSPModel csp=new CSPModel();
		// Built with no arguments; its only input is what reaches it through its registration as
		// an observer of csp below.
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		// Both observer links are set up before addPathItem is called, so the path item added
		// later can travel from the IDL model through the CSP model to the Z3 controller. Adding
		// the path item before these registrations would leave the chain with nothing to pass on.
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		// A single BooleanDomain instance is shared by both parameters.
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",true,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",false,booleanDomain);
		// The same collection object is later passed to both the Operation and the PathItem, so
		// both refer to one list.
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		
		// Dependencies in this example are built over these presence wrappers, not over p1 and p2
		// directly.
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,false);
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		// The only dependency of this operation, with p1Set as its first argument and p2Set as its
		// second.
		IfThenDependency ifThenDependency= new IfThenDependency(p1Set,p2Set);
		dependencies.add(ifThenDependency);
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		// HashMap keeps one value per key, so a second put under "GET" would replace this
		// operation rather than add another.
		operations.put("GET", operation);
		// The parameters collection is given here a second time, at path level, besides its use
		// inside the operation.
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		// The step that feeds the observer chain; everything built above is reachable from this
		// one path item.
		modelIDL.addPathItem(pathItem);
		// solve runs after addPathItem so the Z3 controller already holds the translated
		// constraints; println prints its result through String.valueOf.
		System.out.println(CSP2Z3controller.solve());
		
	}
	
	/**
	 * Three Boolean parameters, all with presence flag true, joined by one or-dependency that
	 * takes three operands.
	 */
	public static void example2() {
		
		/*
		 * Now, we have to obtain a Z3 model from a CSP model and use Z3 to solve it. We have to observe a CSPModel and translate every event that we recive to the correspondent Z3 event, in this case, we have to create a Z3 model and use Z3 wrappers to solve it applying the correspondent one when the CSP informs of a change.
		 */
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		// Fresh controllers per example, so no constraint from another example carries over.
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		// One domain instance is shared by p1, p2 and p3.
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",false,booleanDomain);
		Parameter<Boolean> p3=new Parameter<Boolean>("p3",false,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		parameters.add(p3);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,true);
		PresenceParameter p3Set= new PresenceParameter("p3Set",p3,true);
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		// All three presence parameters are operands of the same or-dependency, showing that the
		// constructor accepts more than two.
		OrDependency orDependency= new OrDependency(p1Set,p2Set,p3Set);
		dependencies.add(orDependency);
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		// Printed after the path item is added, as in every example.
		System.out.println(CSP2Z3controller.solve());
		
		
	}
	
	/**
	 * Nests one dependency inside another: an if-then built over p1Set and p2Set becomes an
	 * operand of an or-dependency next to p3Set.
	 */
	public static void example3() {
		
		/*
		 * Now, we have to obtain a Z3 model from a CSP model and use Z3 to solve it. We have to observe a CSPModel and translate every event that we recive to the correspondent Z3 event, in this case, we have to create a Z3 model and use Z3 wrappers to solve it applying the correspondent one when the CSP informs of a change.
		 */
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		// Shared by all three Boolean parameters.
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",false,booleanDomain);
		Parameter<Boolean> p3=new Parameter<Boolean>("p3",false,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		parameters.add(p3);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,true);
		PresenceParameter p3Set= new PresenceParameter("p3Set",p3,true);
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		// This IfThenDependency takes an extra leading boolean, true, unlike the two-argument form
		// used in example1.
		IfThenDependency ifThenDependency=new IfThenDependency(true,p1Set,p2Set);
		// The if-then object is passed as an operand, so a dependency can stand wherever a
		// presence parameter can; only the outer or-dependency goes into the list.
		OrDependency orDependency= new OrDependency(ifThenDependency,p3Set);
		dependencies.add(orDependency);
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		System.out.println(CSP2Z3controller.solve());
		
		
		
	}
	
	/**
	 * An only-one dependency over three presence parameters. p2 differs from p1 and p3 in its
	 * second constructor argument, and p2Set differs from p1Set and p3Set in its third.
	 */
	public static void example4() {
		/*
		 * Now, we have to obtain a Z3 model from a CSP model and use Z3 to solve it. We have to observe a CSPModel and translate every event that we recive to the correspondent Z3 event, in this case, we have to create a Z3 model and use Z3 wrappers to solve it applying the correspondent one when the CSP informs of a change.
		 */
		
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",true,booleanDomain);
		Parameter<Boolean> p3=new Parameter<Boolean>("p3",false,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		parameters.add(p3);
		
		// p1Set and p3Set get true as third argument while p2Set gets false.
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,false);
		PresenceParameter p3Set= new PresenceParameter("p3Set",p3,true);
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		// All three wrappers are operands of a single only-one dependency, the one entry of the
		// list.
		OnlyOneDependency onlyOneDependency=new OnlyOneDependency(p1Set,p2Set,p3Set);
		dependencies.add(onlyOneDependency);
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		// The printed result is whatever solve returns for this one dependency.
		System.out.println(CSP2Z3controller.solve());
	}
	
	/**
	 * Mixes two kinds of dependency: an only-one whose operands are p1Set and an if-then built
	 * over p2Set and p3Set.
	 */
	public static void example5() {
		/*
		 * Now, we have to obtain a Z3 model from a CSP model and use Z3 to solve it. We have to observe a CSPModel and translate every event that we recive to the correspondent Z3 event, in this case, we have to create a Z3 model and use Z3 wrappers to solve it applying the correspondent one when the CSP informs of a change.
		 */
		
		
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",true,booleanDomain);
		Parameter<Boolean> p3=new Parameter<Boolean>("p3",false,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		parameters.add(p3);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,false);
		PresenceParameter p3Set= new PresenceParameter("p3Set",p3,true);
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		// Built first because the only-one below takes it as an operand.
		IfThenDependency ifThenDependency=new IfThenDependency(p2Set,p3Set);
		// Only this outer dependency is added to the list; the if-then reaches the operation
		// solely through it.
		OnlyOneDependency onlyOneDependency=new OnlyOneDependency(p1Set,ifThenDependency);
		dependencies.add(onlyOneDependency);
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		System.out.println(CSP2Z3controller.solve());
	}
	
	/**
	 * An all-or-none dependency over three presence parameters, with the same flags as example4 so
	 * the two can be compared.
	 */
	public static void example6() {
		/*
		 * Now, we have to obtain a Z3 model from a CSP model and use Z3 to solve it. We have to observe a CSPModel and translate every event that we recive to the correspondent Z3 event, in this case, we have to create a Z3 model and use Z3 wrappers to solve it applying the correspondent one when the CSP informs of a change.
		 */
		
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",true,booleanDomain);
		Parameter<Boolean> p3=new Parameter<Boolean>("p3",false,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		parameters.add(p3);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,false);
		PresenceParameter p3Set= new PresenceParameter("p3Set",p3,true);
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
	
		// The three wrappers are its operands in the order p1Set, p2Set, p3Set.
		AllOrNoneDependency allOrNoneDependency =new AllOrNoneDependency(p1Set,p2Set,p3Set);
		dependencies.add(allOrNoneDependency);
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		System.out.println(CSP2Z3controller.solve());
	}
	
	
	/**
	 * A zero-or-one dependency over the same three presence parameters and flags as example4 and
	 * example6.
	 */
	public static void example7() {
		/*
		 * Now, we have to obtain a Z3 model from a CSP model and use Z3 to solve it. We have to observe a CSPModel and translate every event that we recive to the correspondent Z3 event, in this case, we have to create a Z3 model and use Z3 wrappers to solve it applying the correspondent one when the CSP informs of a change.
		 */
		
		
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",true,booleanDomain);
		Parameter<Boolean> p3=new Parameter<Boolean>("p3",false,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		parameters.add(p3);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,false);
		PresenceParameter p3Set= new PresenceParameter("p3Set",p3,true);
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
	
		// The only entry of the dependency list.
		ZeroOrOneDependency zeroOrOneDependency=new ZeroOrOneDependency(p1Set,p2Set,p3Set);
		dependencies.add(zeroOrOneDependency);
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		System.out.println(CSP2Z3controller.solve());
	}
	
	/**
	 * Mixes domains: p2 is a Number parameter over a RealDomain while p1 and p3 are Boolean, and
	 * the restrictions are written on the parameters themselves rather than on presence wrappers.
	 */
	public static void example8() {
		/*
		 * Now, we have to obtain a Z3 model from a CSP model and use Z3 to solve it. We have to observe a CSPModel and translate every event that we recive to the correspondent Z3 event, in this case, we have to create a Z3 model and use Z3 wrappers to solve it applying the correspondent one when the CSP informs of a change.
		 */
		
		
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",true,booleanDomain);
		// Gets its own RealDomain instance, created inline, instead of the shared Boolean domain.
		Parameter<Number> p2=new Parameter<Number>("p2",true,new RealDomain());
		Parameter<Boolean> p3=new Parameter<Boolean>("p3",true,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		parameters.add(p3);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,true);
		PresenceParameter p3Set= new PresenceParameter("p3Set",p3,true);
		
	
		 
		// The bound used by the relational predicate that follows.
		NumberConstant number=new NumberConstant(5);
		// Builds the predicate p2 GREATER 5 directly over the Number parameter p2.
		BinaryRelationalPredicate p2Restriction=new BinaryRelationalPredicate(p2,BinaryRelationalOperator.GREATER, number);
		
		
		Constant<Boolean> booleanConstant=new Constant<Boolean>(true);
		
		// Relates the Boolean parameter p1 to the constant true; Boolean.class is passed
		// explicitly because the generic argument Boolean is erased at run time.
		RelationalObjectDependency<Boolean> booleanRestriction=new  RelationalObjectDependency<Boolean>(p1,booleanConstant,Boolean.class);
		
		Constant<Boolean> falseConstant=new Constant<Boolean>(false);
		
		// Same pattern as for p1, but p3 is related to the constant false.
		RelationalObjectDependency<Boolean> p3Restriction=new  RelationalObjectDependency<Boolean>(p3,falseConstant,Boolean.class);
		
		// Collects three separate restrictions, one per parameter, each a distinct list entry.
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		
		// Added in the order p2, p3, p1, which differs from the order in which the restrictions
		// were built.
		dependencies.add(p2Restriction);
		dependencies.add(p3Restriction);
		dependencies.add(booleanRestriction);
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		System.out.println(CSP2Z3controller.solve());
	}
	
	/**
	 * Arithmetic constraint over two real parameters: the tree ((p1 PLUS p2) PLUS 5.5) EQUAL 15.5.
	 * If read as ordinary arithmetic, p1 + p2 must come to 10, for example p1 = 4 and p2 = 6, or
	 * p1 = 2.5 and p2 = 7.5.
	 */
	public static void example9() {
		/*
		 * Now, we have to obtain a Z3 model from a CSP model and use Z3 to solve it. We have to observe a CSPModel and translate every event that we recive to the correspondent Z3 event, in this case, we have to create a Z3 model and use Z3 wrappers to solve it applying the correspondent one when the CSP informs of a change.
		 */
		
		
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		// One RealDomain instance is shared by p1 and p2.
		RealDomain realDomain=new RealDomain();
		
		
		Parameter<Number> p1=new Parameter<Number>("p1",true,realDomain);
		Parameter<Number> p2=new Parameter<Number>("p2",true,realDomain);
	
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		
		// Created alongside the parameters, but the constraint below is written over p1 and p2
		// directly.
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,true);
		
	
		 
		NumberConstant number=new NumberConstant(5.5);
		
		
		// First node of the expression tree: p1 PLUS p2.
		ArithmeticBinaryFunction acum=new ArithmeticBinaryFunction(p1,BinaryArithmeticOperator.PLUS,p2);
		// acum is reassigned to a new node whose left operand is the previous acum, so the tree
		// grows to the left as ((p1 PLUS p2) PLUS 5.5) and the first node stays reachable.
		acum=new ArithmeticBinaryFunction(acum,BinaryArithmeticOperator.PLUS,number);
		
		
		NumberConstant res=new NumberConstant(15.5);
		
		
		// Compares the whole tree with 15.5 using EQUAL; this single predicate is the operation's
		// only dependency.
		BinaryRelationalPredicate restriction=new BinaryRelationalPredicate(acum,BinaryRelationalOperator.EQUAL,res);
		
		
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		dependencies.add(restriction);
		
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		System.out.println(CSP2Z3controller.solve());
	}
	
	/**
	 * Combines an if-then over p1Set and p2Set with a relational dependency that compares the
	 * presence parameter p1Set, not the parameter p1, with the constant false.
	 */
	public static void example10() {
		/*
		 * Example with different constants
		 */
		
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",true,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,false);
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		IfThenDependency ifThenDependency= new IfThenDependency(p1Set,p2Set);
		dependencies.add(ifThenDependency);
	
		
		

		// The constant that p1Set is compared with below.
		Constant<Boolean> booleanConstant=new Constant<Boolean>(false);
		
		// Unlike example8, the first operand here is a PresenceParameter, so
		// RelationalObjectDependency accepts presence wrappers as well as plain parameters.
		RelationalObjectDependency<Boolean> booleanRestriction=new  RelationalObjectDependency<Boolean>(p1Set,booleanConstant,Boolean.class);
		
		
		
		
		// Second list entry, after the if-then; both are passed to the same Operation.
		dependencies.add(booleanRestriction);
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		System.out.println(CSP2Z3controller.solve());
		
	}
	
	/**
	 * An or over p1Set and p2Set is the first argument of an if-then whose second argument is
	 * p3Set. Relational dependencies then fix p1Set and p2Set to true and p3Set to false. If the
	 * if-then is read as an implication from its first argument to its second, the premise is then
	 * true and the conclusion false, so no assignment meets all four dependencies.
	 */
	public static void example11() {
		/*
		 * agravio ifThen
		 */
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",false,booleanDomain);
		Parameter<Boolean> p3=new Parameter<Boolean>("p3",false,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		parameters.add(p3);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,false);
		PresenceParameter p3Set= new PresenceParameter("p3Set",p3,false);
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		// Built before the if-then because it is passed to it as the first argument.
		OrDependency orDependency= new OrDependency(p1Set,p2Set);
		IfThenDependency ifThenDependency=new IfThenDependency(orDependency,p3Set);
		dependencies.add(ifThenDependency);
		
		
		
		Constant<Boolean> falseConstant=new Constant<Boolean>(false);
		Constant<Boolean> trueConstant=new Constant<Boolean>(true);
		
		// Each presence parameter gets its own relational dependency, added to the list right
		// after it is built.
		RelationalObjectDependency<Boolean> p1SetRestriction=new  RelationalObjectDependency<Boolean>(p1Set,trueConstant,Boolean.class);
		dependencies.add(p1SetRestriction);
		RelationalObjectDependency<Boolean> p2SetRestriction=new  RelationalObjectDependency<Boolean>(p2Set,trueConstant,Boolean.class);
		dependencies.add(p2SetRestriction);
		// The only one of the three fixed to false.
		RelationalObjectDependency<Boolean> p3SetRestriction=new  RelationalObjectDependency<Boolean>(p3Set,falseConstant,Boolean.class);
		dependencies.add(p3SetRestriction);
		
		
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		System.out.println(CSP2Z3controller.solve());
	}
	
	/**
	 * An only-one dependency over two presence parameters, both then fixed to true. If only-one
	 * means exactly one operand holds, these fixed values leave no assignment that meets every
	 * dependency.
	 */
	public static void example12() {
		/*
		 * test with exclude dependency
		 */
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",false,booleanDomain);
		
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,true);
		
		
		
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		// Two-operand form of the only-one dependency, used earlier with three operands.
		OnlyOneDependency onlyOne=new OnlyOneDependency(p1Set,p2Set);
		dependencies.add(onlyOne);
		
		
		
		
		// One constant object is reused for both relational dependencies below.
		Constant<Boolean> trueConstant=new Constant<Boolean>(true);
		
		RelationalObjectDependency<Boolean> p1SetRestriction=new  RelationalObjectDependency<Boolean>(p1Set,trueConstant,Boolean.class);
		dependencies.add(p1SetRestriction);
		RelationalObjectDependency<Boolean> p2SetRestriction=new  RelationalObjectDependency<Boolean>(p2Set,trueConstant,Boolean.class);
		dependencies.add(p2SetRestriction);
		
		
		
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		System.out.println(CSP2Z3controller.solve());
	}
	
	/**
	 * An all-or-none over three presence parameters, with p1Set and p2Set fixed to true and p3Set
	 * to false. If all-or-none requires all operands to be equal, the fixed values clash with it.
	 */
	public static void example13() {
		/*
		 * allOrNone test with relationalObject
		 */
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",false,booleanDomain);
		Parameter<Boolean> p3=new Parameter<Boolean>("p3",false,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		parameters.add(p3);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,true);
		PresenceParameter p3Set= new PresenceParameter("p3Set",p3,true);
		
		
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		// Added to the list first; the three relational dependencies follow it.
		AllOrNoneDependency allOrNoneDependency = new AllOrNoneDependency(p1Set,p2Set,p3Set);
		
		dependencies.add(allOrNoneDependency);
		
	
		

		// Both constants are reused across the three relational dependencies.
		Constant<Boolean> trueConstant=new Constant<Boolean>(true);
		Constant<Boolean> falseConstant=new Constant<Boolean>(false);
		
		RelationalObjectDependency<Boolean> p1SetRestriction=new  RelationalObjectDependency<Boolean>(p1Set,trueConstant,Boolean.class);
		dependencies.add(p1SetRestriction);
		RelationalObjectDependency<Boolean> p2SetRestriction=new  RelationalObjectDependency<Boolean>(p2Set,trueConstant,Boolean.class);
		dependencies.add(p2SetRestriction);
		// Fixing p3Set to false while the other two are true gives the mixed values that
		// all-or-none is tested against.
		RelationalObjectDependency<Boolean> p3SetRestriction=new  RelationalObjectDependency<Boolean>(p3Set,falseConstant,Boolean.class);
		dependencies.add(p3SetRestriction);
		
		
		
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		System.out.println(CSP2Z3controller.solve());
	}
	
	/**
	 * Same model and fixed values as example13 (p1Set and p2Set true, p3Set false), but with the
	 * all-or-none dependency negated. Since the fixed values are not all equal, the negated
	 * dependency is the one they can meet if all-or-none is read as equality of its operands.
	 */
	public static void example14() {
		/*
		 * allOrNone test with relationalObject 2
		 * Agravio
		 */
		
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",false,booleanDomain);
		Parameter<Boolean> p3=new Parameter<Boolean>("p3",false,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		parameters.add(p3);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,true);
		// Unlike example13, p3Set gets false as its third constructor argument.
		PresenceParameter p3Set= new PresenceParameter("p3Set",p3,false);
		
		
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		AllOrNoneDependency allOrNoneDependency = new AllOrNoneDependency(p1Set,p2Set,p3Set);
		
		// The flag is set before the dependency goes into the list, the Operation and the path
		// item, so it is already in place when the chain reads the model.
		allOrNoneDependency.setNegated(true);
		dependencies.add(allOrNoneDependency);
		
	
		

		// Reused by the three relational dependencies below.
		Constant<Boolean> trueConstant=new Constant<Boolean>(true);
		Constant<Boolean> falseConstant=new Constant<Boolean>(false);
		
		RelationalObjectDependency<Boolean> p1SetRestriction=new  RelationalObjectDependency<Boolean>(p1Set,trueConstant,Boolean.class);
		dependencies.add(p1SetRestriction);
		RelationalObjectDependency<Boolean> p2SetRestriction=new  RelationalObjectDependency<Boolean>(p2Set,trueConstant,Boolean.class);
		dependencies.add(p2SetRestriction);
		RelationalObjectDependency<Boolean> p3SetRestriction=new  RelationalObjectDependency<Boolean>(p3Set,falseConstant,Boolean.class);
		dependencies.add(p3SetRestriction);
		
		
		
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		// Printed once the path item, including the negated dependency, has been added.
		System.out.println(CSP2Z3controller.solve());
		
		
		
	}
	
	/**
	 * Negated zero-or-one over three presence parameters, two of which are fixed to true and one
	 * to false. With two operands true, more than one holds, which is the case the negation allows
	 * if zero-or-one means at most one operand holds.
	 */
	public static void example15() {
		/*
		 * test of not(zeroOrOne),
		 */
		
		
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",false,booleanDomain);
		Parameter<Boolean> p3=new Parameter<Boolean>("p3",false,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		parameters.add(p3);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,true);
		PresenceParameter p3Set= new PresenceParameter("p3Set",p3,false);
		
		
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		// Built over all three wrappers, then negated before it is added.
		ZeroOrOneDependency zeroOrOneDependency = new ZeroOrOneDependency(p1Set,p2Set,p3Set);
		
		// Set on the dependency object before it enters the list, so the negation is part of what
		// the operation carries.
		zeroOrOneDependency.setNegated(true);
		dependencies.add(zeroOrOneDependency);
		
	
		

		// The same fixed values as in example14: true, true, false.
		Constant<Boolean> trueConstant=new Constant<Boolean>(true);
		Constant<Boolean> falseConstant=new Constant<Boolean>(false);
		
		RelationalObjectDependency<Boolean> p1SetRestriction=new  RelationalObjectDependency<Boolean>(p1Set,trueConstant,Boolean.class);
		dependencies.add(p1SetRestriction);
		RelationalObjectDependency<Boolean> p2SetRestriction=new  RelationalObjectDependency<Boolean>(p2Set,trueConstant,Boolean.class);
		dependencies.add(p2SetRestriction);
		RelationalObjectDependency<Boolean> p3SetRestriction=new  RelationalObjectDependency<Boolean>(p3Set,falseConstant,Boolean.class);
		dependencies.add(p3SetRestriction);
		
		
		
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		// solve is the only output of this example.
		System.out.println(CSP2Z3controller.solve());
		
		
		
		
	}
	
	/**
	 * Negated only-one over three presence parameters, two fixed to true and one to false. Two
	 * true operands mean the count is not exactly one, which the negated form allows if only-one
	 * means exactly one operand holds. This example is the one main runs, and it also prints a
	 * random solution.
	 */
	public static void example16() {
		/*
		 * test of not(OnlyOne),
		 */
		
		IDL4OASModel modelIDL=new IDL4OASModel();
		CSPModel csp=new CSPModel();
		
		
		CSPModelToZ3ModelController CSP2Z3controller= new CSPModelToZ3ModelController();
		IDL4OASModelToCSPController IDL2CSPcontroller=new IDL4OASModelToCSPController(csp);
		 
		
		modelIDL.registerObserver(IDL2CSPcontroller);
		
		csp.registerObserver(CSP2Z3controller);
		
		
		BooleanDomain booleanDomain=new BooleanDomain();
		
		
		Parameter<Boolean> p1=new Parameter<Boolean>("p1",false,booleanDomain);
		Parameter<Boolean> p2=new Parameter<Boolean>("p2",false,booleanDomain);
		Parameter<Boolean> p3=new Parameter<Boolean>("p3",false,booleanDomain);
		Collection <Parameter<?>> parameters= new ArrayList<Parameter<?>>();
		parameters.add(p1);
		parameters.add(p2);
		parameters.add(p3);
		
		PresenceParameter p1Set= new PresenceParameter("p1Set",p1,true);
		PresenceParameter p2Set= new PresenceParameter("p2Set",p2,true);
		PresenceParameter p3Set= new PresenceParameter("p3Set",p3,false);
		
		
		Collection<NAryFunction<Boolean>> dependencies= new ArrayList<NAryFunction<Boolean>>();
		// All three wrappers are operands; negation is applied on the next step, before the list
		// is filled.
		OnlyOneDependency onlyOneDependency = new OnlyOneDependency(p1Set,p2Set,p3Set);
		
		// Same ordering rule as in example14 and example15: negate first, then add, so the flag is
		// present when the path item is added.
		onlyOneDependency.setNegated(true);
		dependencies.add(onlyOneDependency);
		
	
		

		// Constants shared by the three relational dependencies below.
		Constant<Boolean> trueConstant=new Constant<Boolean>(true);
		Constant<Boolean> falseConstant=new Constant<Boolean>(false);
		
		// Fixes p1Set and p2Set to true and p3Set to false, the same values as the two previous
		// examples.
		RelationalObjectDependency<Boolean> p1SetRestriction=new  RelationalObjectDependency<Boolean>(p1Set,trueConstant,Boolean.class);
		dependencies.add(p1SetRestriction);
		RelationalObjectDependency<Boolean> p2SetRestriction=new  RelationalObjectDependency<Boolean>(p2Set,trueConstant,Boolean.class);
		dependencies.add(p2SetRestriction);
		RelationalObjectDependency<Boolean> p3SetRestriction=new  RelationalObjectDependency<Boolean>(p3Set,falseConstant,Boolean.class);
		dependencies.add(p3SetRestriction);
		
		
		
		Map<String, Operation> operations= new HashMap<String, Operation>();
		Operation operation=new Operation(parameters,dependencies);
		operations.put("GET", operation);
		PathItem pathItem= new PathItem("/operation1","summary","brief description",operations,parameters);
		modelIDL.addPathItem(pathItem);
		// Both calls are made on the same controller after addPathItem: the result of solve is
		// printed first, then the value getRandomSolution returns.
		System.out.println(CSP2Z3controller.solve());
		System.out.println(CSP2Z3controller.getRandomSolution());
		
	}
}
