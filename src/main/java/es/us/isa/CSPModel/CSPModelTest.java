package es.us.isa.CSPModel;

import es.us.isa.z3Model.transformations.CSPModelToZ3ModelController;

public class CSPModelTest {
    public static void main(String[] args) throws DuplicateVariableNameException {
        test1();
    }

    /**
     * The names A, B and C are distinct, so none of the addVariable calls should throw
     * DuplicateVariableNameException.
     */
    public static void test1() throws DuplicateVariableNameException {
        //Generate the components of the CSP
        //Create a CSPModel and register the corresponding controller which is observing it. Then, we add the variables and runs the controller.
        CSPModel csp = new CSPModel();
        CSPModelToZ3ModelController controller= new CSPModelToZ3ModelController();
        // The controller is registered before the variables are added.
        csp.registerObserver(controller);

        Variable varA = new Variable("A", new IntegerDomain(0,1,2));
        Variable varB = new Variable("B", new IntegerDomain(0,1,2));
        Variable varC = new Variable("C", new LargeIntegerDomain(0,300));

        csp.addVariable(varA);
        csp.addVariable(varB);
        csp.addVariable(varC);

    }
}
