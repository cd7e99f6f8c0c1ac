/*
 * Holds a list of area entries, each with an id, a name and an Area_fid, on top of whatever it
 * inherits from EAddCar.
 */
package com.prisatix.eneity;

import java.io.Serializable;
import java.util.List;

public class ProCityInfo extends EAddCar implements Serializable{
 
	private List<ElementsBean> Elements;

	

	public List<ElementsBean> getElements() {
		return Elements;
	}

	public void setElements(List<ElementsBean> elements) {
		Elements = elements;
	}
 

	/**
	 * Serializable like the outer class, since serializing a ProCityInfo also serializes each
	 * element in Elements.
	 */
	public static class ElementsBean implements Serializable{
		private String Area_id;
		private String Name;
		private String Area_fid;

		public String getArea_id() {
			return Area_id;
		}

		public void setArea_id(String Area_id) {
			this.Area_id = Area_id;
		}

		public String getName() {
			return Name;
		}

		public void setName(String Name) {
			this.Name = Name;
		}

	 
		public String getArea_fid() {
			return Area_fid;
		}

		public void setArea_fid(String area_fid) {
			Area_fid = area_fid;
		}
 
	}

}
