// Stand-in for the MATLAB Runtime's Java API, written from its callers.
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

/**
 * Reads the CTF archive as a resource beside a class, in that class's package.
 */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> c)
    {
        fClass = c;
    }

    @Override
    public InputStream open(String componentName)
    {
        return fClass.getResourceAsStream(componentName + ".ctf");
    }
}
