// Stand-in for the MATLAB Runtime's Java API, written from its callers.
// It hands the MATLAB work on to GNU Octave: each call runs octave-cli.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The runtime of one component: the folder its CTF archive is extracted to, which is on Octave's
 * path in every call.
 */
public class MWMCR
{
    /**
     * What Octave 7.3 prints on stderr at every exit; it is no error.
     */
    private static final String sExitNoise = "error: ignoring const execution_exception& while preparing to exit\n";

    /**
     * The line after which invoke's script prints the outputs.
     */
    private static final String sOutputsMark = "-- outputs --";

    private final File fDirectory;

    private boolean fDisposed;

    private MWMCR(File directory)
    {
        fDirectory = directory;
    }

    /**
     * Extracts the component's CTF archive, a zip, from the options' source into their extract
     * location.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> c, String componentName,
                                    String componentId, int[] version) throws MWException
    {
        File directory = options.getExtractLocation().getDirectory(componentId);
        try (InputStream archive = options.getCtfSource().open(componentName)) {
            if (null == archive) {
                throw new MWException("No CTF archive " + componentName + ".ctf");
            }
            ZipInputStream zip = new ZipInputStream(archive);
            for (ZipEntry entry = zip.getNextEntry(); null != entry; entry = zip.getNextEntry()) {
                Path target = directory.toPath().resolve(entry.getName());
                Files.createDirectories(target.getParent());
                if (!entry.isDirectory()) {
                    Files.write(target, zip.readAllBytes());
                }
            }
        } catch (IOException e) {
            throw new MWException("Cannot extract the CTF archive: " + e);
        }
        return new MWMCR(directory);
    }

    /**
     * The inputs of a varargs call as the List that {@link #invoke} takes.
     */
    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /**
     * Calls the signature's function on the inputs in rhs, asking for lhs.size() outputs, and sets
     * lhs[k] to output k. Numeric outputs come back as double[][] (rows by columns).
     */
    public void invoke(List<Object> lhs, List<?> rhs, MWFunctionSignature signature) throws MWException
    {
        if ((lhs.size() > signature.fMaxOutputs && !signature.fVarOutputs)
            || (rhs.size() > signature.fMaxInputs && !signature.fVarInputs)) {
            throw new MWException("Too many outputs or inputs for " + signature.fName);
        }
        StringJoiner inputs = new StringJoiner(", ", "(", ");\n");
        for (Object input : rhs) {
            inputs.add(toOctave(input));
        }
        StringJoiner outputs = new StringJoiner(", ", "[", "] = ");
        StringBuilder print = new StringBuilder("disp('" + sOutputsMark + "');\n");
        for (int k = 1; k <= lhs.size(); k++) {
            outputs.add("o" + k);
            print.append("fprintf('%d %d\\n', size(o" + k + ")); fprintf('%.17g\\n', o" + k + ".');\n");
        }
        String text = run((lhs.isEmpty() ? "" : outputs.toString()) + signature.fName + inputs + print);
        int mark = text.lastIndexOf(sOutputsMark);
        System.out.print(text.substring(0, mark));
        String[] numbers = text.substring(mark + sOutputsMark.length()).trim().split("\\s+");
        int i = 0;
        for (int k = 0; k < lhs.size(); k++) {
            double[][] value = new double[Integer.parseInt(numbers[i++])][Integer.parseInt(numbers[i++])];
            for (double[] row : value) {
                for (int j = 0; j < row.length; j++) {
                    row[j] = Double.parseDouble(numbers[i++]);
                }
            }
            lhs.set(k, value);
        }
    }

    /**
     * Calls the signature's function as a command line does, each argument a char array; Octave's
     * output is shown on the console.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        StringJoiner call = new StringJoiner(", ", signature.fName + "(", ")\n");
        for (String arg : args) {
            call.add(toOctave(arg));
        }
        System.out.print(run(call.toString()));
    }

    /**
     * Releases the runtime; later calls throw MWException.
     */
    public void dispose()
    {
        fDisposed = true;
    }

    /**
     * Runs the script in octave-cli with the extracted archive on Octave's path and returns what
     * Octave printed. An Octave error becomes an MWException with Octave's message.
     */
    private String run(String script) throws MWException
    {
        if (fDisposed) {
            throw new MWException("The runtime has been disposed");
        }
        try {
            Process octave = new ProcessBuilder("octave-cli", "--norc", "--quiet").start();
            try (Writer input = octave.outputWriter()) {
                input.write("addpath(" + toOctave(fDirectory.getPath()) + ");\n" + script);
            }
            String text = new String(octave.getInputStream().readAllBytes());
            String errors = new String(octave.getErrorStream().readAllBytes());
            if (0 != octave.waitFor()) {
                throw new MWException(errors.replace(sExitNoise, "").trim());
            }
            return text;
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }

    /**
     * An input as Octave text, numbers at full precision: a String as a char array, a
     * double[] as a row and a double[][] as a matrix.
     */
    private static String toOctave(Object value) throws MWException
    {
        if (value instanceof String) {
            return "'" + ((String) value).replace("'", "''") + "'";
        } else if (value instanceof double[]) {
            return Arrays.toString((double[]) value).replace(",", "");
        } else if (value instanceof double[][]) {
            StringJoiner rows = new StringJoiner("; ", "[", "]");
            for (double[] row : (double[][]) value) {
                rows.add(toOctave(row));
            }
            return rows.toString();
        }
        throw new MWException("Unsupported input: " + value);
    }
}
