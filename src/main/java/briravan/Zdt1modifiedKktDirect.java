package briravan;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Wraps the one MATLAB function in this component. Each instance owns an MWMCR and stays in
 * sInstances until it is disposed, so disposeAllInstances can release whatever callers have not
 * released.
 */
public class Zdt1modifiedKktDirect extends MWComponentInstance<Zdt1modifiedKktDirect>
{
    
    
    /**
     * Tracks all instances of this class so that {@link #disposeAllInstances()}
     * can dispose them.
     */
    private static final Set<Disposable> sInstances = new HashSet<>();
    
    /**
     * Maintains information used in calling the <code>kkt_error_single_generation_direct</code> function.
     */
    private static final MWFunctionSignature sKkt_error_single_generation_directSignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varoutputs = */ false,
                                /* function name = */ "kkt_error_single_generation_direct",
                                /* max inputs = */ 1,
                                /* has varinputs = */ false);
    
    /**
     * Constructs a new instance of the <code>Zdt1modifiedKktDirect</code> class.
     */
    private Zdt1modifiedKktDirect(final MWMCR mcr) throws MWException
    {
        super(mcr);
        // add this to sInstances
        synchronized(Zdt1modifiedKktDirect.class) {
            sInstances.add(this);
        }
    }
    
    /**
     * Constructs a new instance of the <code>Zdt1modifiedKktDirect</code> class. This
     * instance will be initialized with the default CTF archive (the name of
     * which will be determined by the underlying toolbox).
     */
    public Zdt1modifiedKktDirect() throws MWException
    {
        this(BriravanMCRFactory.newInstance());
    }
    
    /**
     * The same path serves as both the place the CTF archive is extracted to and the directory it
     * is read from.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(new MWCtfExtractLocation(path), new MWCtfDirectorySource(path));
    }

    /**
     * Constructs a new instance of the <code>Zdt1modifiedKktDirect</code> class. Use this
     * constructor to specify the path to where the CTF archive is stored.
     * 
     * @param pathToCTF
     *   Path to the CTF archive for this package, not including the archive
     *   name
     *   
     */
    public Zdt1modifiedKktDirect(String pathToCTF) throws MWException
    {
        this(BriravanMCRFactory.newInstance(
            getPathToComponentOptions(pathToCTF)));
    }
    
    /**
     * Constructs a new instance of the <code>Zdt1modifiedKktDirect</code> class. Use this
     * constructor to specify the options for the CTF archive.
     * 
     * @param options
     *   Options specific to the CTF archive
     *   
     */
    public Zdt1modifiedKktDirect(MWComponentOptions options) throws MWException
    {
        this(BriravanMCRFactory.newInstance(options));
    }
    
    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        // The finally block removes this instance from sInstances even when super.dispose throws,
        // so disposeAllInstances does not reach it again.
        try {
            super.dispose();
        } finally {
            synchronized(Zdt1modifiedKktDirect.class) {
                sInstances.remove(this);
            }
        }
    }
    
    /**
     * Invokes the first MATLAB function from the CTF archive specified by this class.
     * For the fully qualified name of the MATLAB function, see the {@link #sKkt_error_single_generation_directSignature} field.
     * 
     * @param lhs Array in which to place output.
     * The length of the array specifies the number of output arguments
     * to return from the MATLAB function. The {@code lhs} parameter
     * can be used to return objects from this method.
     *
     * @param rhs Array containing input to the MATLAB function. The
     * {@code rhs} parameter can be used to supply input to
     * the MATLAB function.
     *   
     * @exception MWException An error has occurred during the function call or
     * during data conversion.
     */
    public void kkt_error_single_generation_direct(java.util.List lhs, java.util.List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sKkt_error_single_generation_directSignature);
    }
    
    /**
    * Invokes the first MATLAB function from the CTF archive specified by this class.
    * For the fully qualified name of the MATLAB function, see the {@link #sKkt_error_single_generation_directSignature} field.
    * @param lhs The array elements that are to be filled with the MATLAB function
    * outputs.
    * 
    * @param rhs Array containing input to the MATLAB function. The
    * {@code rhs} parameter can be used to supply input to
    * the MATLAB function.
    *   
    * @exception MWException An error has occurred during the function call or
    * during data conversion.
    */
    public void kkt_error_single_generation_direct(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList gives fixed-size lists backed by the arrays, so outputs written into the
        // list appear in lhs. The length of lhs sets how many outputs are requested, and the
        // signature allows at most one.
        fMCR.invoke( Arrays.asList(lhs), Arrays.asList(rhs), sKkt_error_single_generation_directSignature);
    }

    /**
    * Invokes the first MATLAB function from the CTF archive specified by this class.
    * For the fully qualified name of the MATLAB function, see the {@link #sKkt_error_single_generation_directSignature} field. The number of outputs is
    * determined by {@code nargout}.
    * @param nargout The number of outputs to return from the MATLAB function.
    * @param rhs  Array containing inputs to the MATLAB function. The
    * {@code rhs} parameter can be used to supply input to
    * the MATLAB function.
    * @return An array of length {@code nargout}
    * containing the function outputs. The elements of this array
    * can be used as input for other function calls.
    * @exception MWException An error has occurred during the function call or
    * during data conversion.
    */
    public Object[] kkt_error_single_generation_direct(int nargout, Object... rhs) throws MWException
    {
        // The array length is the output count; a negative nargout throws
        // NegativeArraySizeException before the runtime is called.
        Object[] lhs = new Object[nargout];
        fMCR.invoke( Arrays.asList(lhs),
                     MWMCR.getRhsCompat(rhs, sKkt_error_single_generation_directSignature),
                     sKkt_error_single_generation_directSignature);
        return lhs;
    }
    

    
    /**
     * Provides the standard main method.
     *
     * @param args Command line arguments
     */
    public static void main(String[] args)
    {
        try {
            // Any failure, including one while creating the runtime, is only printed and not
            // rethrown, so main returns normally.
            MWMCR mcr = BriravanMCRFactory.newInstance();
            try {
                mcr.runMain( sKkt_error_single_generation_directSignature,
                             args);
            } finally {
                mcr.dispose();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        
    }
    

    
    /**
     * Cleans up all instances of this class by calling their dispose method. This should be called
     * at application exit for all users of this class.
     */
    public static void disposeAllInstances()
    {
        // The class lock is held for the whole loop and the clear, so no constructor or dispose on
        // another thread can change the set in between. The loop runs over a copy, as each dispose
        // removes its instance from sInstances.
        synchronized (Zdt1modifiedKktDirect.class) {
            for (Disposable instance : new HashSet<>(sInstances)) {
                instance.dispose();
            }
            sInstances.clear();
        }
    }
}
