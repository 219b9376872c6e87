/*
 * Exception for script errors that can carry a file name, a line and a column. A null file name
 * means no location is known, and -1 marks an absent line or column. getMessage appends only the
 * parts that are present.
 */
package com.github;

public final class ScriptException extends Exception {
   private String fileName;
   private int lineNumber;
   private int columnNumber;

   public ScriptException(Exception cause) {
      super(cause);
      this.fileName = (String)null;
      this.lineNumber = -1;
      this.columnNumber = -1;
   }

   public ScriptException(String msg) {
      super(msg);
      this.fileName = (String)null;
      this.lineNumber = -1;
      this.columnNumber = -1;
   }

   public ScriptException(String msg, String filename, int line) {
      super(msg);
      this.fileName = filename;
      this.lineNumber = line;
      this.columnNumber = -1;
   }

   public ScriptException(String msg, String filename, int line, int column) {
      super(msg);
      this.fileName = filename;
      this.lineNumber = line;
      this.columnNumber = column;
   }

   public final int getColumnNumber() {
      return this.columnNumber;
   }

   public final String getFileName() {
      return this.fileName;
   }

   public final int getLineNumber() {
      return this.lineNumber;
   }

   @Override
   public String getMessage() {
      String message = super.getMessage();
      String fileName = this.fileName;
      // Without a file name, line and column are never appended, even when they are set.
      if (fileName == null) {
         message.getClass();
         return message;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(message);
         builder.append(" in ");
         builder.append(fileName);
         String result = builder.toString();
         if (this.lineNumber != -1) {
            builder = new StringBuilder(result);
            builder.append(" at line number ");
            builder.append(this.lineNumber);
            result = builder.toString();
         }

         // The column is appended independently of the line, so line -1 with column 5 gives "bad
         // in a.js at column number 5".
         if (this.columnNumber != -1) {
            builder = new StringBuilder(result);
            builder.append(" at column number ");
            builder.append(this.columnNumber);
            return builder.toString();
         } else {
            return result;
         }
      }
   }
}
