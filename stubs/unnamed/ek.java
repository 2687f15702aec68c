// Stand-in for the input dialog library's action enum (obfuscated as ek): the dialog's buttons.
package unnamed;

public enum ek {
    POSITIVE, NEGATIVE
}
