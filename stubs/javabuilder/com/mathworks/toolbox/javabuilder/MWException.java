// Stand-in for the MATLAB Runtime's Java API, written from its callers.
package com.mathworks.toolbox.javabuilder;

/**
 * A failure of the runtime or of a MATLAB function that it runs.
 */
public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
