/*
 * A data holder for a configuration payload with nine sections, each typed by a nested static
 * class. Nothing here validates or computes anything. Every getter returns the field as stored,
 * and every setter assigns the given reference without copying, so a list handed out is the same
 * object held inside. All fields start null and stay null until a setter is called. List getters
 * therefore return null, not an empty list, for a section or list that was never set.
 */
package com.welnonia.main.mvp.model.bean;

import java.util.List;

public class ConfigData {

    /**
     * Holds the delete and install lists together with a version.
     */
    private UninstallBean uninstall;

    /**
     * The staff float, super lock, free and green sections share one shape: a version string plus
     * a list of plain strings. Each has its own class, so a value cannot be assigned from one of
     * these fields to another.
     */
    private StaffFloatBean staffFloat;

    private SuperLockBean superLock;

    private FreeBean free;

    private GreenBean green;

    /**
     * The only section without a version field. It carries a package name, a token and a list of
     * ad entries instead.
     */
    private AdvertiseBean advertise;
    private AbBean ab;

    /**
     * The field is named defaultApps while its class is DefaultApp. The accessors follow the field
     * name.
     */
    private DefaultApp defaultApps;

    /**
     * Spelled with a lower-case s, matching getHotseatApps and setHotseatApps, although the class
     * is HotSeatApp.
     */
    private HotSeatApp hotseatApps;

    /**
     * Like every accessor in this class, returns the stored reference, or null if it was never
     * set.
     */
    public AbBean getAb() {
        return ab;
    }

    public void setAb(AbBean ab) {
        this.ab = ab;
    }

    public AdvertiseBean getAdvertise() {
        return advertise;
    }

    public void setAdvertise(AdvertiseBean advertise) {
        this.advertise = advertise;
    }

    public FreeBean getFree() {
        return free;
    }

    public void setFree(FreeBean free) {
        this.free = free;
    }

    public GreenBean getGreen() {
        return green;
    }

    public void setGreen(GreenBean green) {
        this.green = green;
    }

    public StaffFloatBean getStaffFloat() {
        return staffFloat;
    }

    public void setStaffFloat(StaffFloatBean staffFloat) {
        this.staffFloat = staffFloat;
    }

    public SuperLockBean getSuperLock() {
        return superLock;
    }

    public void setSuperLock(SuperLockBean superLock) {
        this.superLock = superLock;
    }

    public UninstallBean getUninstall() {
        return uninstall;
    }

    public void setUninstall(UninstallBean uninstall) {
        this.uninstall = uninstall;
    }

    public DefaultApp getDefaultApps() {
        return defaultApps;
    }

    public void setDefaultApps(DefaultApp defaultApps) {
        this.defaultApps = defaultApps;
    }

    public HotSeatApp getHotseatApps() {
        return hotseatApps;
    }

    public void setHotseatApps(HotSeatApp hotseatApps) {
        this.hotseatApps = hotseatApps;
    }

    /**
     * A version string plus an ordered list of package entries.
     */
    public static class HotSeatApp {

        private String version;
        /**
         * Kept in the order it was given. This class does not sort it or remove duplicates.
         */
        private List<HotSeatAppList> hotseatAppList;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<HotSeatAppList> getHotseatAppList() {
            return hotseatAppList;
        }

        public void setHotseatAppList(List<HotSeatAppList> hotseatAppList) {
            this.hotseatAppList = hotseatAppList;
        }

        /**
         * Pairs a package name with a download URL. Neither value is checked, and either may be
         * null.
         */
        public static class HotSeatAppList {

            private String packName;
            private String packageUrl;

            public String getPackName() {
                return packName;
            }

            public void setPackName(String packName) {
                this.packName = packName;
            }

            public String getPackageUrl() {
                return packageUrl;
            }

            public void setPackageUrl(String packageUrl) {
                this.packageUrl = packageUrl;
            }
        }
    }


    /**
     * Has the same shape as HotSeatApp, but its entry type is a separate class, so lists of the
     * two cannot be swapped.
     */
    public static class DefaultApp {

        private String version;
        private List<DefaultAppList> defaultAppList;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<DefaultAppList> getDefaultAppList() {
            return defaultAppList;
        }

        public void setDefaultAppList(List<DefaultAppList> defaultAppList) {
            this.defaultAppList = defaultAppList;
        }

        /**
         * Pairs a package name with a download URL, with the same fields as a hotseat entry.
         */
        public static class DefaultAppList {

            private String packName;
            private String packageUrl;

            public String getPackName() {
                return packName;
            }

            public void setPackName(String packName) {
                this.packName = packName;
            }

            public String getPackageUrl() {
                return packageUrl;
            }

            public void setPackageUrl(String packageUrl) {
                this.packageUrl = packageUrl;
            }
        }
    }


    /**
     * The version sits beside the data object, not inside it, so the two can be set independently.
     */
    public static class UninstallBean {

        private DataBean data;
        private String version;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Holds two lists of different kinds: plain strings to delete, and structured entries to
         * install.
         */
        public static class DataBean {
            /**
             * Capitalized field name, reached through getDelete and setDelete.
             */
            private List<String> Delete;
            /**
             * Also capitalized. Each element holds four strings that this class does not check.
             */
            private List<InstallBean> Install;

            public List<String> getDelete() {
                return Delete;
            }

            public void setDelete(List<String> Delete) {
                this.Delete = Delete;
            }

            public List<InstallBean> getInstall() {
                return Install;
            }

            public void setInstall(List<InstallBean> Install) {
                this.Install = Install;
            }

            /**
             * Records an app name, an install name, a package name and a download URL for one app.
             */
            public static class InstallBean {

                private String appname;
                private String packInstallName;
                private String packName;
                private String packageUrl;

                public String getAppname() {
                    return appname;
                }

                public void setAppname(String appname) {
                    this.appname = appname;
                }

                public String getPackInstallName() {
                    return packInstallName;
                }

                public void setPackInstallName(String packInstallName) {
                    this.packInstallName = packInstallName;
                }

                public String getPackName() {
                    return packName;
                }

                public void setPackName(String packName) {
                    this.packName = packName;
                }

                public String getPackageUrl() {
                    return packageUrl;
                }

                public void setPackageUrl(String packageUrl) {
                    this.packageUrl = packageUrl;
                }
            }
        }
    }

    /**
     * A version plus a list of plain strings.
     */
    public static class SuperLockBean {
        private String version;
        private List<String> superLockAppList;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<String> getSuperLockAppList() {
            return superLockAppList;
        }

        public void setSuperLockAppList(List<String> superLockAppList) {
            this.superLockAppList = superLockAppList;
        }
    }

    /**
     * A version plus a list of plain strings, with the same shape as the super lock section.
     */
    public static class StaffFloatBean {
        private String version;
        private List<String> staffFloatAppList;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<String> getStaffFloatAppList() {
            return staffFloatAppList;
        }

        public void setStaffFloatAppList(List<String> staffFloatAppList) {
            this.staffFloatAppList = staffFloatAppList;
        }
    }

    /**
     * A version plus a list of plain strings, with the same shape as the staff float section.
     */
    public static class FreeBean {
        private String version;
        private List<String> freeDataAppList;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<String> getFreeDataAppList() {
            return freeDataAppList;
        }

        public void setFreeDataAppList(List<String> freeDataAppList) {
            this.freeDataAppList = freeDataAppList;
        }
    }

    /**
     * A version plus a list of plain strings, with the same shape as the free section.
     */
    public static class GreenBean {
        private String version;
        private List<String> greenList;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<String> getGreenList() {
            return greenList;
        }

        public void setGreenList(List<String> greenList) {
            this.greenList = greenList;
        }
    }

    /**
     * Holds one package name and token shared by all ad entries in adData.
     */
    public static class AdvertiseBean {

        private String packName;
        /**
         * Stored as a plain string with no special handling in this class.
         */
        private String token;
        private List<AdDataBean> adData;

        public String getPackName() {
            return packName;
        }

        public void setPackName(String packName) {
            this.packName = packName;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public List<AdDataBean> getAdData() {
            return adData;
        }

        public void setAdData(List<AdDataBean> adData) {
            this.adData = adData;
        }

        /**
         * Describes one ad. Its time and weight values are kept as text and its identifiers as
         * ints.
         */
        public static class AdDataBean {

            /**
             * The broadcast time, period and availability date are strings. Callers must parse
             * them, because this class applies no format.
             */
            private String broadcastTime;
            private String adUrl;
            private String period;
            private String availabilityDate;
            /**
             * Two separate int identifiers. Both default to 0 when never set.
             */
            private int id;
            private int adId;
            private String picUrl;
            /**
             * Kept as a string, so any numeric comparison needs parsing by the caller.
             */
            private String adWeight;

            public String getBroadcastTime() {
                return broadcastTime;
            }

            public void setBroadcastTime(String broadcastTime) {
                this.broadcastTime = broadcastTime;
            }

            public String getAdUrl() {
                return adUrl;
            }

            public void setAdUrl(String adUrl) {
                this.adUrl = adUrl;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public String getAvailabilityDate() {
                return availabilityDate;
            }

            public void setAvailabilityDate(String availabilityDate) {
                this.availabilityDate = availabilityDate;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAdId() {
                return adId;
            }

            public void setAdId(int adId) {
                this.adId = adId;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getAdWeight() {
                return adWeight;
            }

            public void setAdWeight(String adWeight) {
                this.adWeight = adWeight;
            }
        }
    }

    /**
     * A version plus a list of roles.
     */
    public static class AbBean {
        private String version;
        /**
         * Capitalized field name, reached through getABroles and setABroles.
         */
        private List<ABrolesBean> ABroles;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<ABrolesBean> getABroles() {
            return ABroles;
        }

        public void setABroles(List<ABrolesBean> ABroles) {
            this.ABroles = ABroles;
        }

        /**
         * Names one app and holds two parallel sets of install name, package name and URL,
         * prefixed a and b.
         */
        public static class ABrolesBean {

            private String appname;
            private String apackInstallName;
            private String apackName;
            private String apackUrl;
            /**
             * Mirrors the three a-prefixed fields one for one.
             */
            private String bpackInstallName;
            private String bpackName;
            private String bpackUrl;

            public String getApackInstallName() {
                return apackInstallName;
            }

            public void setApackInstallName(String apackInstallName) {
                this.apackInstallName = apackInstallName;
            }

            public String getApackName() {
                return apackName;
            }

            public void setApackName(String apackName) {
                this.apackName = apackName;
            }

            public String getApackUrl() {
                return apackUrl;
            }

            public void setApackUrl(String apackUrl) {
                this.apackUrl = apackUrl;
            }

            public String getAppname() {
                return appname;
            }

            public void setAppname(String appname) {
                this.appname = appname;
            }

            public String getBpackInstallName() {
                return bpackInstallName;
            }

            public void setBpackInstallName(String bpackInstallName) {
                this.bpackInstallName = bpackInstallName;
            }

            public String getBpackName() {
                return bpackName;
            }

            public void setBpackName(String bpackName) {
                this.bpackName = bpackName;
            }

            public String getBpackUrl() {
                return bpackUrl;
            }

            public void setBpackUrl(String bpackUrl) {
                this.bpackUrl = bpackUrl;
            }
        }
    }
}
