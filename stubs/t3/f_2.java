// Stands for the User Messaging Platform's consent form loader state (machine-made name): the form
// response last loaded, none while consent is not required.
package t3;

public class f_2 {
    public Object loadedForm;
}
