/*
 * Creates the MATLAB runtime instance (MWMCR) for the briravan component. Both newInstance
 * overloads end in one MWMCR.newInstance call with this class, the fixed component name and id,
 * and a fixed int array. When the caller's options have no CTF source, the class-loader source
 * from the default options is used instead.
 */
package briravan;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

public class BriravanMCRFactory
{   
    
    /**
     * Component's id
     */
    private static final String sComponentId = "zdt1modified_810A9CC77088D1539CDA7A22287B26D9";
    
    /**
     * Component's name
     */
    private static final String sComponentName = "briravan";
    
    /**
     * Component options.
     */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(BriravanMCRFactory.class)
        );

    private BriravanMCRFactory()
    {
        // Never called.
    }
    
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // Without a CTF source the runtime would have no archive to load, so the default
        // class-loader source is set on a new options object built from the caller's, not on the
        // caller's own.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            componentOptions, 
            BriravanMCRFactory.class, 
            sComponentName, 
            sComponentId,
            new int[]{8,0,0}
        );
    }
    
    public static MWMCR newInstance() throws MWException
    {
        // The default options already carry a CTF source, so the fallback branch is never taken on
        // this path.
        return newInstance(sDefaultComponentOptions);
    }
}
