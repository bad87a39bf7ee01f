// Stand-in for the MATLAB Runtime's Java API, written from its callers.
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * Where a component's CTF archive is extracted to.
 */
public class MWCtfExtractLocation
{
    /**
     * Extracts into a cache folder under java.io.tmpdir named by the component id.
     */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /**
     * The folder that the archive of component <code>componentId</code> is extracted to.
     */
    public File getDirectory(String componentId)
    {
        return null == fPath ? new File(System.getProperty("java.io.tmpdir"), componentId) : new File(fPath);
    }
}
