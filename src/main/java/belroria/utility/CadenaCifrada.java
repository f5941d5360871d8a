/*
 * Turns a Base64 text back into a UTF-8 string by decrypting it with javax.crypto, using an
 * algorithm name and secret key that are both assembled from constant integers on every call.
 * descifrar does the work; descifrarCaracteres only returns its result as a char array. No state
 * is kept between calls.
 */
package belroria.utility;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

/**
 * Descifra cadenas cifradas y codificadas en Base64.
 */
public final class CadenaCifrada {
    
    /**
     * Private constructor, so only the static methods are used.
     */
    private CadenaCifrada() {}
    
    public static final String descifrar(String cifrado) 
            throws NoSuchAlgorithmException, 
                   NoSuchPaddingException, 
                   InvalidKeyException, 
                   UnsupportedEncodingException, 
                   IllegalBlockSizeException, 
                   BadPaddingException {
        
        // Each byte is the low eight bits of a constant int shifted right without sign, giving a
        // three-byte name that both selects the Cipher and labels the key.
        byte[] algoritmo = new Object(){  
            int t;
            public String toString() {  
                byte[] buf = new byte[3];
                t = -667205301; buf[0] = (byte) (t >>> 8); t = -2128231145; buf[1] = (byte) (t >>> 2); t = 1406414772; buf[2] = (byte) (t >>> 24);    
                return new String(buf);
            }
        }.toString().getBytes();
        // Builds a 24-byte key the same way, one shifted constant per position.
        byte[] clave = new Object(){
            int t;
            public String toString() {
                byte[] buf = new byte[24];
                t = 1339717915; buf[0] = (byte) (t >>> 14); t = -997876814; buf[1] = (byte) (t >>> 6); t = 294765774; buf[2] = (byte) (t >>> 18); t = 118205334; buf[3] = (byte) (t >>> 3); t = 990693299; buf[4] = (byte) (t >>> 19); t = -30698777; buf[5] = (byte) (t >>> 4); t = 923374318; buf[6] = (byte) (t >>> 11); t = -243074288; buf[7] = (byte) (t >>> 19); t = -970209561; buf[8] = (byte) (t >>> 21); t = 437953648; buf[9] = (byte) (t >>> 1); t = -2000004987; buf[10] = (byte) (t >>> 2); t = 572404454; buf[11] = (byte) (t >>> 1); t = 1642314599; buf[12] = (byte) (t >>> 11); t = 2093665151; buf[13] = (byte) (t >>> 3); t = 999666296; buf[14] = (byte) (t >>> 19); t = -716348182; buf[15] = (byte) (t >>> 8); t = 1062225062; buf[16] = (byte) (t >>> 16); t = 238091741; buf[17] = (byte) (t >>> 15); t = -1938474518; buf[18] = (byte) (t >>> 7); t = 242457876; buf[19] = (byte) (t >>> 11); t = -1967111846; buf[20] = (byte) (t >>> 9); t = -1835791807; buf[21] = (byte) (t >>> 1); t = -1778120018; buf[22] = (byte) (t >>> 13); t = -2081406548; buf[23] = (byte) (t >>> 9); 
                return new String(buf);
            }
        }.toString().getBytes();
        // A bare algorithm name leaves mode and padding to the provider's defaults.
        Cipher cipher = Cipher.getInstance(new String(algoritmo));
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(clave, new String(algoritmo)));
        // A null input still builds and initialises the cipher, so lookup or key errors are thrown
        // even then, and otherwise "" is returned. Non-null text is Base64-decoded, decrypted in a
        // single doFinal call and read as UTF-8.
        return cifrado == null ? "" : new String(cipher.doFinal(Base64.decodeBase64(cifrado)), "UTF-8");
    }

    public static final char[] descifrarCaracteres(String cifrado)
            throws NoSuchAlgorithmException,
                   NoSuchPaddingException,
                   InvalidKeyException,
                   UnsupportedEncodingException,
                   IllegalBlockSizeException,
                   BadPaddingException {
        // Null input gives an empty array, because descifrar returns an empty string for it.
        return descifrar(cifrado).toCharArray();
    }
}
