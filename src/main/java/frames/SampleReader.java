/*
 * Sample cursor that counts, advances, reports completion and reads into double or float buffers.
 */
package frames;

public interface SampleReader {
   int count();

   boolean isDone();

   void next();

   int readDoubles(double[] buffer);

   int readFloats(float[] buffer);
}
