/*
 * Passes "file" and the given file's path to b, ignoring the options.
 */
package unnamed

import java.io.File

public class FileDataFetcher : Ur0<File, Wu1> {
    override fun a(data: File, options: wE0): Wu1 = b("file", path = data.path)
}
