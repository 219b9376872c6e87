package com.selvinex.fileprovider.error;

/** A file or folder of the name already stands where one is to be made; the message is its name. */
public class FileExistException extends FileProviderException {

    public FileExistException(String name) {
        super(name);
    }
}
