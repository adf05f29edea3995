/*
 * Carries the arena and organizer details of one record, filled by Gson from the key in each
 * annotation. The getters return the stored values as read, and no field is set after parsing, so
 * a missing key leaves text null and numbers 0. Most values are kept as text, the capacity among
 * them; the coordinates are floats and three fields are ints.
 */
package cz.valsaro.florbal.model.response.hlasenka.detail;

import com.google.gson.annotations.SerializedName;

public class HlasenkaDetail {
	@SerializedName("arena")
	private String arena;
	@SerializedName("arena_address")
	private String arenaAddress;
	/**
	 * Kept as a String, not a number, so callers must parse it before any arithmetic; a value of
	 * "300" comes back as the text "300".
	 */
	@SerializedName("arena_capacity")
	private String arenaCapacity;
	/**
	 * A float, unlike the double coordinates in ArenaResponse. For values near 50 a float moves in
	 * steps of about 0.000004, so 50.0875321 is stored only approximately. A missing key gives
	 * 0.0.
	 */
	@SerializedName("arena_lat")
	private float arenaLat;
	@SerializedName("arena_lng")
	private float arenaLng;
	@SerializedName("arena_phone")
	private String arenaPhone;
	@SerializedName("arrival_description")
	private String arrivalDescription;
	@SerializedName("dressing_rooms")
	private String dressingRooms;
	@SerializedName("gate_money")
	private String gateMoney;
	@SerializedName("ground_proportions")
	private String groundProportions;
	@SerializedName("ground_surface")
	private String groundSurface;
	@SerializedName("health_service")
	private int healthService;
	@SerializedName("health_service_phone")
	private String healthServicePhone;
	@SerializedName("organizer")
	private String organizer;
	@SerializedName("organizer_email")
	private String organizerEmail;
	@SerializedName("organizer_name")
	private String organizerName;
	@SerializedName("organizer_phone")
	private String organizerPhone;
	@SerializedName("person")
	private String person;
	@SerializedName("refreshment")
	private String refreshment;
	@SerializedName("refreshment_type")
	private int refreshmentType;
	/**
	 * Returned exactly as received; this class does not check that the text is a usable link.
	 */
	@SerializedName("ticket_link")
	private String ticketLink;
	@SerializedName("timekeeping")
	private int timekeeping;

	public String getArena() {
		return arena;
	}

	public String getArenaAddress() {
		return arenaAddress;
	}

	public String getArenaCapacity() {
		return arenaCapacity;
	}

	public float getArenaLat() {
		return arenaLat;
	}

	public float getArenaLng() {
		return arenaLng;
	}

	public String getArenaPhone() {
		return arenaPhone;
	}

	public String getArrivalDescription() {
		return arrivalDescription;
	}

	public String getDressingRooms() {
		return dressingRooms;
	}

	public String getGateMoney() {
		return gateMoney;
	}

	public String getGroundProportions() {
		return groundProportions;
	}

	public String getGroundSurface() {
		return groundSurface;
	}

	public int getHealthService() {
		return healthService;
	}

	public String getHealthServicePhone() {
		return healthServicePhone;
	}

	public String getOrganizer() {
		return organizer;
	}

	public String getOrganizerEmail() {
		return organizerEmail;
	}

	public String getOrganizerName() {
		return organizerName;
	}

	public String getOrganizerPhone() {
		return organizerPhone;
	}

	public String getPerson() {
		return person;
	}

	public String getRefreshment() {
		return refreshment;
	}

	public int getRefreshmentType() {
		return refreshmentType;
	}

	public String getTicketLink() {
		return ticketLink;
	}

	public int getTimekeeping() {
		return timekeeping;
	}
}
