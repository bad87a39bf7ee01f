// Stand-in for the MATLAB Runtime's Java API, written from its callers.
package com.mathworks.toolbox.javabuilder;

/**
 * An object that holds resources until it is disposed.
 */
public interface Disposable
{
    /**
     * Releases the resources of this object.
     */
    void dispose();
}
