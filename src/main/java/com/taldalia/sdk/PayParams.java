/*
 * A holder the game fills before asking for a payment; the setters check nothing, so unset strings
 * stay null and the price stays 0.
 */
package com.taldalia.sdk;

/** An order that the game asks the channel to pay. */
public class PayParams {
	/**
	 * A whole number passed on unchanged: the test sets 6 and expects amount=6, with orderID sent
	 * as extraInfo, productDesc as subject and extension as notifyUrl.
	 */
	private int price;
	private String orderID, serverId, productDesc, extension, productId, roleId;

	public String getOrderID() { return orderID; }
	public void setOrderID(String orderID) { this.orderID = orderID; }
	public String getServerId() { return serverId; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public int getPrice() { return price; }
	public void setPrice(int price) { this.price = price; }
	public String getProductDesc() { return productDesc; }
	public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
	public String getExtension() { return extension; }
	public void setExtension(String extension) { this.extension = extension; }
	public String getProductId() { return productId; }
	public void setProductId(String productId) { this.productId = productId; }
	public String getRoleId() { return roleId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
}
