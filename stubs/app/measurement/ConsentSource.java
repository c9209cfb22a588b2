// Stands for the measurement library's consent source (renamed): where a consent value came from,
// with the one-character code the consent string uses.
package app.measurement;

public enum ConsentSource {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
