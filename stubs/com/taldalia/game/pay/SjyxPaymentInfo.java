/* Stand-in for the channel SDK's order; Syyx logs it whole. */
package com.taldalia.game.pay;

public class SjyxPaymentInfo {
	private String extraInfo, serverId, amount, subject, notifyUrl, productId, roleid, accountId;

	public void setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setAmount(String amount) { this.amount = amount; }
	public void setSubject(String subject) { this.subject = subject; }
	public void setNotifyUrl(String notifyUrl) { this.notifyUrl = notifyUrl; }
	public void setProductId(String productId) { this.productId = productId; }
	public void setRoleid(String roleid) { this.roleid = roleid; }
	public void setAccountId(String accountId) { this.accountId = accountId; }

	@Override
	public String toString() {
		return "extraInfo=" + extraInfo + " serverId=" + serverId + " amount=" + amount + " subject=" + subject
				+ " notifyUrl=" + notifyUrl + " productId=" + productId + " roleid=" + roleid + " accountId=" + accountId;
	}
}
