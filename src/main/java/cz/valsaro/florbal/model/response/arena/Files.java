/*
 * Describes one entry of an arena's "files" array: a numeric file id and its file name.
 */
package cz.valsaro.florbal.model.response.arena;

import com.google.gson.annotations.SerializedName;

public class Files {

	@SerializedName("file_id")
	private int fileId;
	@SerializedName("filename")
	private String filename;

	public int getFileId() {
		return fileId;
	}

	public String getFilename() {
		return filename;
	}
}
