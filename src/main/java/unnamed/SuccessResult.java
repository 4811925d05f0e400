/*
 * Represents a successful work outcome that always carries empty output data and compares and
 * hashes by that data.
 */
package unnamed;

import androidx.work.Data;

public final class SuccessResult extends WorkOutcome
{
    public final Data outputData;
    
    public SuccessResult() {
        this.outputData = Data.EMPTY;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Requires the exact class, so an outcome of a different type never equals a success,
            // even with equal data.
            if (SuccessResult.class == obj.getClass()) {
                return this.outputData.equals(((SuccessResult)obj).outputData);
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.outputData.hashCode() + SuccessResult.class.getName().hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Success {mOutputData=");
        sb.append(this.outputData);
        sb.append('}');
        return sb.toString();
    }
}
