// Stands for the measurement library's consent type (renamed): the storage and ad consents, in the
// order the consent string writes them.
package app.measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
