/*
 * Receives one arena record from a JSON response. Gson fills each field from the key named in its
 * annotation, and the getters hand the values back unchanged. Nothing is set after parsing, so an
 * absent key leaves its field at the default: 0 for numbers, null for text and for the files list.
 * The nested "files" array is read into Files objects.
 */
package cz.valsaro.florbal.model.response.arena;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArenaResponse {

	@SerializedName("arena_categorization")
	private String arenaCategorization;
	/**
	 * Filled from the numeric "arena_id" key. The text "id" key below goes into a separate String
	 * field, and neither value is derived from the other.
	 */
	@SerializedName("arena_id")
	private int arenaId;
	/**
	 * The "arena_name" key and the plain "name" key below land in two separate fields, and Gson
	 * does not merge them.
	 */
	@SerializedName("arena_name")
	private String arenaName;
	@SerializedName("arena_phone")
	private String arenaPhone;
	/**
	 * Read from "auditorium_capacity", independently of number_of_seats further down; a missing
	 * key reads as 0, which the getter cannot tell apart from a real zero.
	 */
	@SerializedName("auditorium_capacity")
	private int auditoriumCapacity;
	@SerializedName("boards")
	private int boards;
	@SerializedName("boards_certified")
	private int boardsCertified;
	@SerializedName("canteen")
	private int canteen;
	@SerializedName("certified_for_tournaments")
	private int certifiedForTournaments;
	@SerializedName("city_id")
	private int cityId;
	@SerializedName("city_name")
	private String cityName;
	@SerializedName("county_id")
	private int countyId;
	@SerializedName("county_name")
	private String countyName;
	@SerializedName("email")
	private String email;
	@SerializedName("field_measurements")
	private String fieldMeasurements;
	/**
	 * Gson builds one Files object per array element; the field is null, not an empty list, when
	 * the key is missing.
	 */
	@SerializedName("files")
	private List<Files> files;
	@SerializedName("floorball_markings")
	private int floorballMarkings;
	@SerializedName("floorball_markings_permanent")
	private int floorballMarkingsPermanent;
	@SerializedName("goals")
	private int goals;
	@SerializedName("goals_certified")
	private int goalsCertified;
	/**
	 * A missing coordinate reads as 0.0, which is still a point on the map, so there is no null to
	 * signal that the arena has no location.
	 */
	@SerializedName("gps_latitude")
	private double gpsLatitude;
	@SerializedName("gps_longitude")
	private double gpsLongitude;
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	@SerializedName("number_of_cabins")
	private int numberOfCabins;
	@SerializedName("number_of_cabins_with_shower")
	private int numberOfCabinsWithShower;
	@SerializedName("number_of_seats")
	private int numberOfSeats;
	@SerializedName("personal_phone")
	private String personalPhone;
	@SerializedName("rink_measurements")
	private String rinkMeasurements;
	@SerializedName("sound_system")
	private int soundSystem;
	@SerializedName("street")
	private String street;
	@SerializedName("surface_type_id")
	private int surfaceTypeId;
	@SerializedName("surface_type_name")
	private String surfaceTypeName;
	@SerializedName("surname")
	private String surname;
	@SerializedName("timekeeping")
	private int timekeeping;
	@SerializedName("timekeeping_of_penalties")
	private int timekeepingOfPenalties;
	@SerializedName("wifi")
	private int wifi;
	@SerializedName("www")
	private String www;
	/**
	 * Stored as an int, so a code sent as the string "01234" reads back as 1234 and loses its
	 * leading zero.
	 */
	@SerializedName("zip_code")
	private int zipCode;

	public String getArenaCategorization() {
		return arenaCategorization;
	}

	public int getArenaId() {
		return arenaId;
	}

	public String getArenaName() {
		return arenaName;
	}

	public String getArenaPhone() {
		return arenaPhone;
	}

	public int getAuditoriumCapacity() {
		return auditoriumCapacity;
	}

	public int getBoards() {
		return boards;
	}

	public int getBoardsCertified() {
		return boardsCertified;
	}

	public int getCanteen() {
		return canteen;
	}

	public int getCertifiedForTournaments() {
		return certifiedForTournaments;
	}

	public int getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public int getCountyId() {
		return countyId;
	}

	public String getCountyName() {
		return countyName;
	}

	public String getEmail() {
		return email;
	}

	public String getFieldMeasurements() {
		return fieldMeasurements;
	}

	/**
	 * Returns the list Gson created, not a copy, so changes made through it change this response.
	 */
	public List<Files> getFiles() {
		return files;
	}

	public int getFloorballMarkings() {
		return floorballMarkings;
	}

	public int getFloorballMarkingsPermanent() {
		return floorballMarkingsPermanent;
	}

	public int getGoals() {
		return goals;
	}

	public int getGoalsCertified() {
		return goalsCertified;
	}

	public double getGpsLatitude() {
		return gpsLatitude;
	}

	public double getGpsLongitude() {
		return gpsLongitude;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getNumberOfCabins() {
		return numberOfCabins;
	}

	public int getNumberOfCabinsWithShower() {
		return numberOfCabinsWithShower;
	}

	public int getNumberOfSeats() {
		return numberOfSeats;
	}

	public String getPersonalPhone() {
		return personalPhone;
	}

	public String getRinkMeasurements() {
		return rinkMeasurements;
	}

	public int getSoundSystem() {
		return soundSystem;
	}

	public String getStreet() {
		return street;
	}

	public int getSurfaceTypeId() {
		return surfaceTypeId;
	}

	public String getSurfaceTypeName() {
		return surfaceTypeName;
	}

	public String getSurname() {
		return surname;
	}

	public int getTimekeeping() {
		return timekeeping;
	}

	public int getTimekeepingOfPenalties() {
		return timekeepingOfPenalties;
	}

	public int getWifi() {
		return wifi;
	}

	public String getWww() {
		return www;
	}

	public int getZipCode() {
		return zipCode;
	}
}
