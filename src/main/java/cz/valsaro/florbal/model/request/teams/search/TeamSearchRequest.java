/*
 * Builds the JSON body of a team search: the builder wraps the given name in a TeamName inside a
 * new Where, and Gson nests it under "where".
 */
package cz.valsaro.florbal.model.request.teams.search;

import com.google.gson.annotations.SerializedName;

public class TeamSearchRequest {

	@SerializedName("where")
	private Where where;

	private TeamSearchRequest(Builder builder) {
		where = builder.where;
	}

	public static final class Builder {
		private Where where;

		public Builder(final String teamName) {
			final TeamName name = new TeamName(teamName);
			where = new Where();
			where.setTeamName(name);
		}

		public TeamSearchRequest build() {
			return new TeamSearchRequest(this);
		}

		/**
		 * Takes the existing request's Where by reference, so both requests share one Where
		 * object.
		 */
		public Builder(final TeamSearchRequest request) {
			this.where = request.where;
		}
	}
}
