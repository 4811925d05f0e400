/*
 * Builds a Primitive from a Key; may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveCreator
{
    Primitive create( Key input ) throws GeneralSecurityException;
}
