/*
 * Holds the calling user's context as a plain mutable bean: user, machine type, organizations,
 * device, origin and role ids. Every field starts as null and changes only through its setter.
 * toString prints all fields, which suits logging.
 */
package uml.tech.daprservicesales.pojo.param;

import java.util.List;

public class HeaderInfo {
    private Long userId;
    private Integer machineType;
    /**
     * Stored apart from rootOrgId; setting either one leaves the other unchanged.
     */
    private Long orgId; //当前组织
    private Long rootOrgId;
    private String opDevice;
    private String orgPath;
    private String origin;
    /**
     * The setter keeps the caller's list reference and the getter returns that same list, so
     * changes made through either are visible in this object.
     */
    private List<Long> roleIds;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getMachineType() {
        return machineType;
    }

    public void setMachineType(Integer machineType) {
        this.machineType = machineType;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOpDevice() {
        return opDevice;
    }

    public void setOpDevice(String opDevice) {
        this.opDevice = opDevice;
    }

    public List<Long> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(List<Long> roleIds) {
        this.roleIds = roleIds;
    }

    public Long getRootOrgId() {
        return rootOrgId;
    }

    public void setRootOrgId(Long rootOrgId) {
        this.rootOrgId = rootOrgId;
    }

    public String getOrgPath() {
        return orgPath;
    }

    public void setOrgPath(String orgPath) {
        this.orgPath = orgPath;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * String fields are wrapped in single quotes, unset fields print as null (for example
     * userId=null), and roleIds uses the List's own format, such as [1, 2].
     */
    @Override
    public String toString() {
        return "HeaderInfo{" +
                "userId=" + userId +
                ", machineType=" + machineType +
                ", orgId=" + orgId +
                ", rootOrgId=" + rootOrgId +
                ", opDevice='" + opDevice + '\'' +
                ", orgPath='" + orgPath + '\'' +
                ", origin='" + origin + '\'' +
                ", roleIds=" + roleIds +
                '}';
    }
}
