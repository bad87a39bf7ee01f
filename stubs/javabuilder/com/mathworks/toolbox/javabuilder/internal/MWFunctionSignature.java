// Stand-in for the MATLAB Runtime's Java API, written from its callers.
package com.mathworks.toolbox.javabuilder.internal;

/**
 * The name of a MATLAB function and how many inputs and outputs it takes.
 */
public class MWFunctionSignature
{
    final int fMaxOutputs;

    final boolean fVarOutputs;

    final String fName;

    final int fMaxInputs;

    final boolean fVarInputs;

    public MWFunctionSignature(int maxOutputs, boolean varOutputs, String name, int maxInputs, boolean varInputs)
    {
        fMaxOutputs = maxOutputs;
        fVarOutputs = varOutputs;
        fName = name;
        fMaxInputs = maxInputs;
        fVarInputs = varInputs;
    }
}
