/*
 * Wraps the JSON "detail" object; getHlasenkaDetail returns null when that key is absent.
 */
package cz.valsaro.florbal.model.response.hlasenka.detail;

import com.google.gson.annotations.SerializedName;

public class HlasenkaDetailResponse {
	@SerializedName("detail")
	private HlasenkaDetail mHlasenkaDetail;

	public HlasenkaDetail getHlasenkaDetail() {
		return mHlasenkaDetail;
	}
}
