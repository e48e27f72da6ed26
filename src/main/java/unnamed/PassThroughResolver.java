/*
 * Resolves names and paths by returning them unchanged. Every method ends in resolvePath, which
 * ignores both the policy and the storage kind, and the shorter overloads supply
 * UploadPolicy.allChecks and StorageKind.RAW_FILE_IO_TYPE.
 */
package unnamed;

import java.io.File;

public final class PassThroughResolver implements FileTextReader {
    @Override
    public final String readFileText(File file, String str) {
        return readFileTextWithOptions(file, str, UploadPolicy.allChecks);
    }

    @Override
    public final String normalizePath(String str) {
        return resolveName(str, UploadPolicy.allChecks);
    }

    @Override
    public final String resolveName(String str, UploadPolicy uploadPolicy) {
        return resolvePath(str, uploadPolicy, StorageKind.RAW_FILE_IO_TYPE);
    }

    /**
     * Joins the directory and name with File and returns the combined path text, and the file
     * itself is never opened or read.
     */
    @Override
    public final String readFileTextWithOptions(File file, String str, UploadPolicy uploadPolicy) {
        return resolveName(new File(file, str).getPath(), uploadPolicy);
    }

    @Override
    public final String resolvePath(String str, UploadPolicy uploadPolicy, StorageKind storageKind) {
        return str;
    }
}
