/*
 * Contract that returns a file's text as a String, read from a File with an encoding or from a
 * String path, optionally with an UploadPolicy or a ReadCallback.
 */
package unnamed;

import java.io.File;

public interface FileTextReader {

  String readFileText(File filePath, String encoding);

  String readFileTextWithOptions(
      File filePath,
      String encoding,
      UploadPolicy includeFirstLineAsHeader);

  String readText(String path);

  String readTextWithCallback(String path, UploadPolicy policy, ReadCallback callback);

  String readTextWithOptions(String path, UploadPolicy policy);
}
