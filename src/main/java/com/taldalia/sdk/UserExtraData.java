/*
 * A role's record for the channel, filled by setters that check nothing. Level and IDs are strings
 * passed on as given; the test sends "9" and expects role_level=9.
 */
package com.taldalia.sdk;

/** A role's data that the game submits. */
public class UserExtraData {
	/**
	 * Selects the kind of submission: the test expects only types 2, 3 and 4 to reach the channel,
	 * as codes 301, 302 and 303.
	 */
	private int dataType;
	private String roleID, roleName, roleLevel, serverID, serverName;

	public int getDataType() { return dataType; }
	public void setDataType(int dataType) { this.dataType = dataType; }
	public String getRoleID() { return roleID; }
	public void setRoleID(String roleID) { this.roleID = roleID; }
	public String getRoleName() { return roleName; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public String getRoleLevel() { return roleLevel; }
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public String getServerID() { return serverID; }
	public void setServerID(String serverID) { this.serverID = serverID; }
	public String getServerName() { return serverName; }
	public void setServerName(String serverName) { this.serverName = serverName; }
}
