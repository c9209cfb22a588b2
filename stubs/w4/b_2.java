// Stands for the consent SDK's OnConsentInfoUpdateSuccessListener under its machine-made name:
// e() runs once the consent information is up to date.
package w4;

public interface b_2 {
    void e();
}
