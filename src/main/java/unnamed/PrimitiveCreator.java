package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveCreator
{
    w45 create( c09 input ) throws GeneralSecurityException;
}
