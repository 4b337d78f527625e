/*
 * Lists the two sale modes, all cash and loan, with numeric codes 1 and 2.
 */
package uml.tech.daprservicesales.pojo.constants;

public enum SaleModeEnum {
    ALL_CASH(1), LOAN(2);

    public int value;

    SaleModeEnum(int value) {
        this.value = value;
    }
}
