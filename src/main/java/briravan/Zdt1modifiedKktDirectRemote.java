package briravan;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * This is the poolable counterpart of Zdt1modifiedKktDirect. It exposes only the varargs call and
 * dispose, and each reports failures as RemoteException rather than MWException.
 */
public interface Zdt1modifiedKktDirectRemote extends Poolable
{   
    /**
     * Invokes the first MATLAB function from the CTF archive specified by this class.
     * For the fully qualified name of the MATLAB function, see the {@link Zdt1modifiedKktDirect#sKkt_error_single_generation_directSignature} field.
     *
     * @param nargout The number of outputs to return from the MATLAB function.
     * @param rhs Array containing inputs to the MATLAB function. The
     * {@code rhs} parameter can be used to supply input to
     * the MATLAB function.
     * @return An array of length {@code nargout}
     * containing the function outputs. The elements of this array
     * can be used as input for other function calls.
     * @exception RemoteException An error has occurred during the function call or
     * during data conversion.
     */
    public Object[] kkt_error_single_generation_direct(int nargout, Object... rhs)
        throws RemoteException;
    
    
    /**
     * Cleans up the native resources used by the CTF archive. You should call
     * this method before the object of the MATLAB Compiler Runtime class
     * inside the CTF archive goes out of scope.
     */
    public void dispose() throws RemoteException;
}
