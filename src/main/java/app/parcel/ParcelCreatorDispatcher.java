/*
 * Converts a family of value types to and from Android Parcels. One instance of the creator
 * handles one type, chosen by creatorType: newArray allocates typed arrays, and createFromParcel
 * rebuilds an object. Most types are read as id-tagged fields up to an end position. Each field
 * goes to a local that starts at a default, and the object is built only after the loop ends, so
 * fields may arrive in any order. Other types are read by position or by their own Parcel
 * constructors. Three static writers produce the tagged layout that the matching reader cases take
 * in.
 */
package app.parcel;

import connection.AccountSettings;
import connection.ConnectionInfo;
import connection.FeatureEntry;

import service.ClientParams;
import service.ConnectionConfig;
import service.GetServiceRequest;
import service.ValidateRequest;
import service.ConnectionFlags;
import service.ListResponse;

import analytics.AppInfo;
import analytics.BundleHolder;
import analytics.ConditionalAttribute;
import analytics.EventParams;
import analytics.EventParcel;
import analytics.IntegerList;
import analytics.IntervalRecord;
import analytics.NamedTimestamp;
import analytics.PayloadEntry;
import analytics.PayloadList;
import analytics.UserAttribute;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import fragments.FragmentRecord;
import fragments.LaunchInfo;
import fragments.ManagerState;
import fragments.RecordState;
import fragments.StackState;

import views.IntSavedState;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.material.datepicker.q_2;

import java.util.ArrayList;

/**
 * Parcelable.Creator shared by several parcelable types; creatorType selects which type is read or allocated.
 */
public final class ParcelCreatorDispatcher implements Parcelable.Creator {
    /**
     * Selects the branch in both newArray and createFromParcel. Values 0 to 28 each have their own
     * case, and every other value, negatives included, falls to the default in both switches.
     * Because both methods use this one value, the array type and the object type always agree for
     * a given instance.
     */
    public final int creatorType;

    /**
     * Nothing checks the range here. A number outside 0 to 28 is accepted and quietly maps to the
     * default type.
     */
    public ParcelCreatorDispatcher(int creatorType) {
        this.creatorType = creatorType;
    }

    @Override
    public final Object[] newArray(int size) {
        // The case numbers here must match the ones in createFromParcel one for one. If they
        // drift, an array of one type would be handed back for objects of another, and storing
        // into it would throw ArrayStoreException. A negative size throws
        // NegativeArraySizeException from the allocation itself.
        switch (creatorType) {
            case 0:
                return new ParcelImpl[size];
            case 1:
                return new ConnectionInfo[size];
            case 2:
                return new FeatureEntry[size];
            case 3:
                return new AccountSettings[size];
            case 4:
                return new Scope[size];
            case 5:
                return new Status[size];
            case 6:
                return new ListResponse[size];
            case 7:
                return new ValidateRequest[size];
            case 8:
                return new ConnectionFlags[size];
            case 9:
                return new ClientParams[size];
            case 10:
                return new ConnectionConfig[size];
            case 11:
                return new GetServiceRequest[size];
            case 12:
                return new IntSavedState[size];
            case 13:
                return new IntervalRecord[size];
            case 14:
                return new ConditionalAttribute[size];
            case 15:
                return new BundleHolder[size];
            case 16:
                return new EventParams[size];
            case 17:
                return new EventParcel[size];
            case 18:
                return new NamedTimestamp[size];
            case 19:
                return new PayloadEntry[size];
            case 20:
                return new IntegerList[size];
            case 21:
                return new PayloadList[size];
            case 22:
                return new UserAttribute[size];
            case 23:
                return new AppInfo[size];
            case 24:
                return new RecordState[size];
            case 25:
                return new StackState[size];
            case 26:
                return new LaunchInfo[size];
            case 27:
                return new ManagerState[size];
            case 28:
                return new FragmentRecord[size];
            default:
                // Reached for any creatorType without its own case, and pairs with the default
                // branch of createFromParcel.
                return new com.google.android.material.datepicker.b_2[size];
        }
    }

    // Each field is written as an (id, size) header followed by its value; 20293 marks the object header.
    public static void writeServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
        // start, returned by this opening call, is passed to d2_2.c0 after the last field. Every
        // field write must therefore sit between the two calls.
        int start = d2_2.Y(parcel, 20293);
        int version = getServiceRequest.version;
        // The third argument matches the byte width of the value written next: 4 for int and
        // boolean, 8 for long and double. The reader relies on these ids; for example, id 1
        // becomes version in case 11 of createFromParcel.
        d2_2.e0(parcel, 1, 4);
        parcel.writeInt(version);
        int serviceId = getServiceRequest.serviceId;
        d2_2.e0(parcel, 2, 4);
        parcel.writeInt(serviceId);
        int clientVersion = getServiceRequest.clientVersion;
        d2_2.e0(parcel, 3, 4);
        parcel.writeInt(clientVersion);
        // Strings, binders, arrays, bundles and parcelables go through d2_2 helpers with their ids
        // and no separate width argument.
        d2_2.V(parcel, 4, getServiceRequest.packageName);
        d2_2.T(parcel, 5, getServiceRequest.binder);
        // flags is passed on to the array and parcelable writers, so child objects are written
        // with the same flags the caller received.
        d2_2.W(parcel, 6, getServiceRequest.scopes, flags);
        d2_2.S(parcel, 7, getServiceRequest.extras);
        d2_2.U(parcel, 8, getServiceRequest.account, flags);
        // Id 9 is never written. The reader in case 11 has no case for it either, so ids 8 and 10
        // sit next to each other.
        d2_2.W(parcel, 10, getServiceRequest.features, flags);
        d2_2.W(parcel, 11, getServiceRequest.apiFeatures, flags);
        boolean includeInfo = getServiceRequest.includeInfo;
        d2_2.e0(parcel, 12, 4);
        // The boolean goes out as the int 1 or 0 with width 4. Case 11 reads id 12 back through
        // I1_2.q0.
        parcel.writeInt(includeInfo ? 1 : 0);
        int mode = getServiceRequest.mode;
        d2_2.e0(parcel, 13, 4);
        parcel.writeInt(mode);
        // Converted to 1 or 0 before writing, the same as includeInfo above.
        int optionFlag = getServiceRequest.optionFlag ? 1 : 0;
        d2_2.e0(parcel, 14, 4);
        parcel.writeInt(optionFlag);
        d2_2.V(parcel, 15, getServiceRequest.tag);
        // Closes the object opened at start. Fields written after this call would fall outside the
        // span the reader loops over.
        d2_2.c0(parcel, start);
    }

    /**
     * The name is fetched before the opening call. Only the write order matters, and the name is
     * still written first, as id 2.
     */
    public static void writeEventParcel(EventParcel eventParcel, Parcel parcel, int flags) {
        String name = eventParcel.name;
        int start = d2_2.Y(parcel, 20293);
        // Ids begin at 2. Case 17 of createFromParcel has no branch for id 1, so id 1 is left
        // unused.
        d2_2.V(parcel, 2, name);
        d2_2.U(parcel, 3, eventParcel.params, flags);
        d2_2.V(parcel, 4, eventParcel.origin);
        long timestamp = eventParcel.timestamp;
        // Width 8 matches the long timestamp. Case 17 reads id 5 back into the long timestamp
        // local.
        d2_2.e0(parcel, 5, 8);
        parcel.writeLong(timestamp);
        d2_2.c0(parcel, start);
    }

    // Nullable fields are only written when present.
    public static void writeUserAttribute(UserAttribute userAttribute, Parcel parcel) {
        // version is read from the object before the opening call. Its write, as id 1, still comes
        // first.
        int version = userAttribute.version;
        int start = d2_2.Y(parcel, 20293);
        d2_2.e0(parcel, 1, 4);
        parcel.writeInt(version);
        d2_2.V(parcel, 2, userAttribute.name);
        // The timestamp is always written, even when zero. Case 22 reads it as id 3.
        d2_2.e0(parcel, 3, 8);
        parcel.writeLong(userAttribute.timestamp);
        Long longValue = userAttribute.longValue;
        // When longValue is null, neither the width call nor the value is written, so id 4 is
        // absent. Case 22 then keeps its null default rather than reading a zero.
        if (longValue != null) {
            d2_2.e0(parcel, 4, 8);
            parcel.writeLong(longValue.longValue());
        }
        // No id 5 is written here. Reading this output through case 22 therefore leaves floatValue
        // at its null default.
        d2_2.V(parcel, 6, userAttribute.stringValue);
        d2_2.V(parcel, 7, userAttribute.origin);
        Double doubleValue = userAttribute.doubleValue;
        // Same pattern as longValue: null leaves id 8 out, and the reader keeps doubleValue as
        // null.
        if (doubleValue != null) {
            d2_2.e0(parcel, 8, 8);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        // Closes the object, pairing with the start value from the opening call.
        d2_2.c0(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The tagged cases share one loop shape. I1_2.A0 gives an end position, and the loop runs
        // while parcel.dataPosition() is below it. Each header int is read, and the char cast
        // picks the field id. I1_2.d0 gets the same end after the loop. The object is built from
        // the locals afterwards, so any id not found keeps the default set before the loop.
        switch (creatorType) {
            case 0:
                // Case 0 hands the whole parcel to ParcelImpl's own constructor, with no tagged
                // loop.
                return new ParcelImpl(parcel);
            case 1: {
                int end = I1_2.A0(parcel);
                PendingIntent pendingIntent = null;
                String message = null;
                int version = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The cast keeps only the low 16 bits of the header. For example, a header of
                    // 0x000C0004 gives field 4, so the bytes go to message.
                    char field = (char) readInt;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    // Any id other than 1 to 4 goes to I1_2.x0 with its full
                                    // header, so unknown fields do not stop the loop.
                                    I1_2.x0(parcel, readInt);
                                } else {
                                    message = I1_2.Y(parcel, readInt);
                                }
                            } else {
                                // The PendingIntent is built through its own CREATOR, passed in
                                // here.
                                pendingIntent = (PendingIntent) I1_2.X(parcel, readInt, PendingIntent.CREATOR);
                            }
                        } else {
                            statusCode = I1_2.r0(parcel, readInt);
                        }
                    } else {
                        version = I1_2.r0(parcel, readInt);
                    }
                }
                // Runs once the position has reached end. It receives the same end value produced
                // by I1_2.A0 before the loop.
                I1_2.d0(parcel, end);
                // Ids 1 to 4 map to version, statusCode, pendingIntent and message, which is also
                // the constructor order.
                return new ConnectionInfo(version, statusCode, pendingIntent, message);
            }
            case 2: {
                int end = I1_2.A0(parcel);
                // Defaults to -1 rather than 0, so a parcel without id 3 builds a FeatureEntry
                // with version -1.
                long version = -1L;
                String name = null;
                int legacyVersion = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                I1_2.x0(parcel, readInt);
                            } else {
                                version = I1_2.s0(parcel, readInt);
                            }
                        } else {
                            legacyVersion = I1_2.r0(parcel, readInt);
                        }
                    } else {
                        name = I1_2.Y(parcel, readInt);
                    }
                }
                I1_2.d0(parcel, end);
                // The argument order is not the id order: id 2 (legacyVersion) comes first, then
                // id 3 (version), then id 1 (name).
                return new FeatureEntry(legacyVersion, version, name);
            }
            case 3: {
                int end = I1_2.A0(parcel);
                String name = null;
                int primary = 0;
                int secondary = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    I1_2.x0(parcel, readInt);
                                } else {
                                    secondary = I1_2.r0(parcel, readInt);
                                }
                            } else {
                                primary = I1_2.r0(parcel, readInt);
                            }
                        } else {
                            name = I1_2.Y(parcel, readInt);
                        }
                    } else {
                        // Id 1 is the boolean enabled, and the ints come at ids 3 and 4. The
                        // constructor then takes primary, secondary, name, enabled, so order by
                        // name, not by id, when changing it.
                        enabled = I1_2.q0(parcel, readInt);
                    }
                }
                I1_2.d0(parcel, end);
                return new AccountSettings(primary, secondary, name, enabled);
            }
            case 4: {
                int end = I1_2.A0(parcel);
                String scopeUri = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field != 1) {
                        if (field != 2) {
                            I1_2.x0(parcel, readInt);
                        } else {
                            scopeUri = I1_2.Y(parcel, readInt);
                        }
                    } else {
                        version = I1_2.r0(parcel, readInt);
                    }
                }
                I1_2.d0(parcel, end);
                // Id 2 (scopeUri) is passed before id 1 (version).
                return new Scope(scopeUri, version);
            }
            case 5: {
                int end = I1_2.A0(parcel);
                ConnectionInfo connectionInfo = null;
                PendingIntent pendingIntent = null;
                String message = null;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    I1_2.x0(parcel, readInt);
                                } else {
                                    // Id 4 is a nested ConnectionInfo, built through
                                    // ConnectionInfo.CREATOR. Left null when absent.
                                    connectionInfo = (ConnectionInfo) I1_2.X(parcel, readInt, ConnectionInfo.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) I1_2.X(parcel, readInt, PendingIntent.CREATOR);
                            }
                        } else {
                            message = I1_2.Y(parcel, readInt);
                        }
                    } else {
                        statusCode = I1_2.r0(parcel, readInt);
                    }
                }
                I1_2.d0(parcel, end);
                // The constructor order follows the ids: 1 statusCode, 2 message, 3 pendingIntent,
                // 4 connectionInfo.
                return new Status(statusCode, message, pendingIntent, connectionInfo);
            }
            case 6: {
                int end = I1_2.A0(parcel);
                ArrayList arrayList = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field != 1) {
                        if (field != 2) {
                            I1_2.x0(parcel, readInt);
                        } else {
                            // Id 2 holds a list whose elements are built with
                            // ValidateRequest.CREATOR. The list stays null when id 2 is absent.
                            arrayList = I1_2.a0(parcel, readInt, ValidateRequest.CREATOR);
                        }
                    } else {
                        version = I1_2.r0(parcel, readInt);
                    }
                }
                I1_2.d0(parcel, end);
                return new ListResponse(version, arrayList);
            }
            case 7: {
                int end = I1_2.A0(parcel);
                // extraCode alone defaults to -1. Every other int and long here defaults to 0.
                int extraCode = -1;
                int firstCode = 0;
                int secondCode = 0;
                int thirdCode = 0;
                int typeCode = 0;
                long startMillis = 0;
                long endMillis = 0;
                String primaryName = null;
                String secondaryName = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Nine known ids make a switch clearer than nested ifs. The char labels '\t'
                    // (9) and numeric labels compare the same way.
                    switch ((char) readInt) {
                        case 1:
                            firstCode = I1_2.r0(parcel, readInt);
                            break;
                        case 2:
                            secondCode = I1_2.r0(parcel, readInt);
                            break;
                        case 3:
                            thirdCode = I1_2.r0(parcel, readInt);
                            break;
                        case 4:
                            startMillis = I1_2.s0(parcel, readInt);
                            break;
                        case 5:
                            endMillis = I1_2.s0(parcel, readInt);
                            break;
                        case 6:
                            primaryName = I1_2.Y(parcel, readInt);
                            break;
                        case 7:
                            secondaryName = I1_2.Y(parcel, readInt);
                            break;
                        case 8:
                            typeCode = I1_2.r0(parcel, readInt);
                            break;
                        // '\t' is char 9, so this is field id 9.
                        case '\t':
                            extraCode = I1_2.r0(parcel, readInt);
                            break;
                        default:
                            I1_2.x0(parcel, readInt);
                            break;
                    }
                }
                I1_2.d0(parcel, end);
                // typeCode (id 8) and extraCode (id 9) come last in the call, after the two names
                // at ids 6 and 7.
                return new ValidateRequest(firstCode, secondCode, thirdCode, startMillis, endMillis, primaryName, secondaryName, typeCode, extraCode);
            }
            case 8: {
                int end = I1_2.A0(parcel);
                int version = 0;
                int firstValue = 0;
                int secondValue = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        I1_2.x0(parcel, readInt);
                                    } else {
                                        secondValue = I1_2.r0(parcel, readInt);
                                    }
                                } else {
                                    firstValue = I1_2.r0(parcel, readInt);
                                }
                            } else {
                                // Id 2 sets firstFlag and id 3 sets secondFlag. The two ints
                                // follow at ids 4 and 5.
                                secondFlag = I1_2.q0(parcel, readInt);
                            }
                        } else {
                            firstFlag = I1_2.q0(parcel, readInt);
                        }
                    } else {
                        version = I1_2.r0(parcel, readInt);
                    }
                }
                I1_2.d0(parcel, end);
                // The constructor takes the ints before the flags: version (id 1), firstValue (id
                // 4), secondValue (id 5), firstFlag (id 2), secondFlag (id 3).
                return new ConnectionFlags(version, firstValue, secondValue, firstFlag, secondFlag);
            }
            case 9: {
                int end = I1_2.A0(parcel);
                Bundle bundle = null;
                FeatureEntry[] features = null;
                ConnectionConfig config = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    I1_2.x0(parcel, readInt);
                                } else {
                                    config = (ConnectionConfig) I1_2.X(parcel, readInt, ConnectionConfig.CREATOR);
                                }
                            } else {
                                code = I1_2.r0(parcel, readInt);
                            }
                        } else {
                            // Id 2 is an array built element by element with FeatureEntry.CREATOR.
                            // The cast relies on the helper returning that array type.
                            features = (FeatureEntry[]) I1_2.Z(parcel, readInt, FeatureEntry.CREATOR);
                        }
                    } else {
                        bundle = I1_2.W(parcel, readInt);
                    }
                }
                I1_2.d0(parcel, end);
                // ClientParams is filled by field assignment after the loop rather than through a
                // constructor. Absent ids leave bundle, features and config null and code 0.
                ClientParams clientParams = new ClientParams();
                clientParams.bundle = bundle;
                clientParams.features = features;
                clientParams.code = code;
                clientParams.config = config;
                return clientParams;
            }
            case 10: {
                int end = I1_2.A0(parcel);
                ConnectionFlags connectionFlags = null;
                int[] firstIds = null;
                int[] secondIds = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            // Id 1 nests a ConnectionFlags object, the same type that case 8
                            // builds.
                            connectionFlags = (ConnectionFlags) I1_2.X(parcel, readInt, ConnectionFlags.CREATOR);
                            break;
                        case 2:
                            firstFlag = I1_2.q0(parcel, readInt);
                            break;
                        case 3:
                            secondFlag = I1_2.q0(parcel, readInt);
                            break;
                        case 4: {
                            // The field size is taken before reading the array, and the start is
                            // saved. Size 0 means no array was stored, so null is kept.
                            int size = I1_2.t0(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                firstIds = null;
                                break;
                            } else {
                                firstIds = parcel.createIntArray();
                                // Jumps to the saved start plus the size instead of trusting how
                                // far createIntArray moved. The next header is then read at the
                                // true end of the field. For example, a start of 100 and size 16
                                // resume at 116.
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        case 5:
                            count = I1_2.r0(parcel, readInt);
                            break;
                        case 6: {
                            // Same size-then-skip handling as id 4, for the second int array.
                            int size = I1_2.t0(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                secondIds = null;
                                break;
                            } else {
                                secondIds = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        default:
                            I1_2.x0(parcel, readInt);
                            break;
                    }
                }
                I1_2.d0(parcel, end);
                // The arguments interleave the ids: 1, 2, 3, 4, 5, 6 become connectionFlags,
                // firstFlag, secondFlag, firstIds, count, secondIds.
                return new ConnectionConfig(connectionFlags, firstFlag, secondFlag, firstIds, count, secondIds);
            }
            case 11: {
                int end = I1_2.A0(parcel);
                // Unlike most cases, the arrays and the Bundle start at non-null defaults. A
                // request missing ids 6, 7, 10 or 11 still gets GetServiceRequest.DEFAULT_SCOPES,
                // an empty Bundle, or GetServiceRequest.DEFAULT_FEATURES.
                Scope[] scopes = GetServiceRequest.DEFAULT_SCOPES;
                Bundle extras = new Bundle();
                FeatureEntry[] apiFeatures = GetServiceRequest.DEFAULT_FEATURES;
                Account account = null;
                IBinder iBinder = null;
                String packageName = null;
                String tag = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean includeInfo = false;
                int mode = 0;
                boolean optionFlag = false;
                // features starts as the same default array as apiFeatures. The two only differ
                // once id 10 or id 11 replaces one of them.
                FeatureEntry[] features = apiFeatures;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = I1_2.r0(parcel, readInt);
                            break;
                        case 2:
                            serviceId = I1_2.r0(parcel, readInt);
                            break;
                        case 3:
                            clientVersion = I1_2.r0(parcel, readInt);
                            break;
                        case 4:
                            packageName = I1_2.Y(parcel, readInt);
                            break;
                        case 5: {
                            // A binder field of size 0 leaves iBinder null. Otherwise
                            // readStrongBinder is followed by a jump to start plus size, so the
                            // next header lines up.
                            int size = I1_2.t0(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                iBinder = null;
                                break;
                            } else {
                                iBinder = parcel.readStrongBinder();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        case 6:
                            // Ids 6 to 15, except 9, match the ids used by writeServiceRequest.
                            scopes = (Scope[]) I1_2.Z(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7:
                            extras = I1_2.W(parcel, readInt);
                            break;
                        case 8:
                            account = (Account) I1_2.X(parcel, readInt, Account.CREATOR);
                            break;
                        // '\n' is id 10, the first feature array. Id 11 below is the second.
                        case '\n':
                            features = (FeatureEntry[]) I1_2.Z(parcel, readInt, FeatureEntry.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (FeatureEntry[]) I1_2.Z(parcel, readInt, FeatureEntry.CREATOR);
                            break;
                        // '\f' is id 12 and '\r' is id 13, the boolean includeInfo and the int
                        // mode.
                        case '\f':
                            includeInfo = I1_2.q0(parcel, readInt);
                            break;
                        case '\r':
                            mode = I1_2.r0(parcel, readInt);
                            break;
                        case 14:
                            optionFlag = I1_2.q0(parcel, readInt);
                            break;
                        case 15:
                            tag = I1_2.Y(parcel, readInt);
                            break;
                        default:
                            I1_2.x0(parcel, readInt);
                            break;
                    }
                }
                I1_2.d0(parcel, end);
                // The argument order follows the ids 1 to 15, skipping 9, the same order
                // writeServiceRequest writes them.
                return new GetServiceRequest(version, serviceId, clientVersion, packageName, iBinder, scopes, extras, account, features, apiFeatures, includeInfo, mode, optionFlag, tag);
            }
            case 12: {
                // The IntSavedState constructor consumes its part of the parcel first. Only then
                // is one more int read as value, so the writer must put that int after whatever
                // the constructor reads.
                IntSavedState savedState = new IntSavedState(parcel);
                savedState.value = parcel.readInt();
                return savedState;
            }
            case 13: {
                int end = I1_2.A0(parcel);
                int count = 0;
                long firstTime = 0;
                long secondTime = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    // The branches check id 1 first, then 2, then 3. Each id still picks exactly
                    // one target, so this order does not change the result.
                    if (field == 1) {
                        firstTime = I1_2.s0(parcel, readInt);
                    } else if (field != 2) {
                        if (field != 3) {
                            I1_2.x0(parcel, readInt);
                        } else {
                            secondTime = I1_2.s0(parcel, readInt);
                        }
                    } else {
                        count = I1_2.r0(parcel, readInt);
                    }
                }
                I1_2.d0(parcel, end);
                // count (id 2) is passed before firstTime (id 1) and secondTime (id 3).
                return new IntervalRecord(count, firstTime, secondTime);
            }
            case 14: {
                int end = I1_2.A0(parcel);
                String firstName = null;
                String secondName = null;
                String thirdName = null;
                UserAttribute attribute = null;
                EventParcel firstEvent = null;
                EventParcel secondEvent = null;
                EventParcel thirdEvent = null;
                long firstTime = 0;
                long secondTime = 0;
                long thirdTime = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // No branch handles id 1, so an id 1 field goes to the default handler like
                    // any unknown id.
                    switch ((char) readInt) {
                        case 2:
                            firstName = I1_2.Y(parcel, readInt);
                            break;
                        case 3:
                            secondName = I1_2.Y(parcel, readInt);
                            break;
                        case 4:
                            // Id 4 nests a UserAttribute, and ids 8, 10 and 12 each nest an
                            // EventParcel. Each stays null when its id is absent.
                            attribute = (UserAttribute) I1_2.X(parcel, readInt, UserAttribute.CREATOR);
                            break;
                        case 5:
                            firstTime = I1_2.s0(parcel, readInt);
                            break;
                        case 6:
                            flag = I1_2.q0(parcel, readInt);
                            break;
                        case 7:
                            thirdName = I1_2.Y(parcel, readInt);
                            break;
                        case 8:
                            firstEvent = (EventParcel) I1_2.X(parcel, readInt, EventParcel.CREATOR);
                            break;
                        case 9:
                            secondTime = I1_2.s0(parcel, readInt);
                            break;
                        case '\n':
                            secondEvent = (EventParcel) I1_2.X(parcel, readInt, EventParcel.CREATOR);
                            break;
                        case 11:
                            thirdTime = I1_2.s0(parcel, readInt);
                            break;
                        case '\f':
                            thirdEvent = (EventParcel) I1_2.X(parcel, readInt, EventParcel.CREATOR);
                            break;
                        default:
                            I1_2.x0(parcel, readInt);
                            break;
                    }
                }
                I1_2.d0(parcel, end);
                // The arguments follow the ids 2 through 12 in rising order, so the id-to-argument
                // mapping can be read left to right.
                return new ConditionalAttribute(firstName, secondName, attribute, firstTime, flag, thirdName, firstEvent, secondTime, secondEvent, thirdTime, thirdEvent);
            }
            case 15: {
                int end = I1_2.A0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only id 1 is known. Every other id goes to I1_2.x0, and the Bundle stays
                    // null if id 1 never appears.
                    if ((char) readInt != 1) {
                        I1_2.x0(parcel, readInt);
                    } else {
                        bundle = I1_2.W(parcel, readInt);
                    }
                }
                I1_2.d0(parcel, end);
                return new BundleHolder(bundle);
            }
            case 16: {
                int end = I1_2.A0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Same shape as the previous case, but the Bundle is expected at id 2, not id
                    // 1.
                    if ((char) readInt != 2) {
                        I1_2.x0(parcel, readInt);
                    } else {
                        bundle = I1_2.W(parcel, readInt);
                    }
                }
                I1_2.d0(parcel, end);
                return new EventParams(bundle);
            }
            case 17: {
                int end = I1_2.A0(parcel);
                String name = null;
                EventParams params = null;
                String origin = null;
                long timestamp = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    // Ids 2 to 5 match writeEventParcel. An id 1 field falls to the default
                    // handler.
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                if (field != 5) {
                                    I1_2.x0(parcel, readInt);
                                } else {
                                    timestamp = I1_2.s0(parcel, readInt);
                                }
                            } else {
                                origin = I1_2.Y(parcel, readInt);
                            }
                        } else {
                            // Id 3 nests an EventParams, which case 16 builds from a Bundle at id
                            // 2.
                            params = (EventParams) I1_2.X(parcel, readInt, EventParams.CREATOR);
                        }
                    } else {
                        name = I1_2.Y(parcel, readInt);
                    }
                }
                I1_2.d0(parcel, end);
                return new EventParcel(name, params, origin, timestamp);
            }
            case 18: {
                int end = I1_2.A0(parcel);
                long timestamp = 0;
                int count = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char field = (char) readInt;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                I1_2.x0(parcel, readInt);
                            } else {
                                count = I1_2.r0(parcel, readInt);
                            }
                        } else {
                            timestamp = I1_2.s0(parcel, readInt);
                        }
                    } else {
                        name = I1_2.Y(parcel, readInt);
                    }
                }
                I1_2.d0(parcel, end);
                // count (id 3) comes first, then timestamp (id 2) and name (id 1).
                return new NamedTimestamp(count, timestamp, name);
            }
            case 19: {
                int end = I1_2.A0(parcel);
                byte[] data = null;
                String name = null;
                Bundle bundle = null;
                String label = null;
                long firstTime = 0;
                long secondTime = 0;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            firstTime = I1_2.s0(parcel, readInt);
                            break;
                        case 2: {
                            // Size 0 keeps data null. Otherwise the bytes come from
                            // createByteArray, and the position jumps to start plus size, as with
                            // the int arrays in case 10.
                            int size = I1_2.t0(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                data = null;
                                break;
                            } else {
                                data = parcel.createByteArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        case 3:
                            name = I1_2.Y(parcel, readInt);
                            break;
                        case 4:
                            bundle = I1_2.W(parcel, readInt);
                            break;
                        case 5:
                            count = I1_2.r0(parcel, readInt);
                            break;
                        case 6:
                            secondTime = I1_2.s0(parcel, readInt);
                            break;
                        case 7:
                            label = I1_2.Y(parcel, readInt);
                            break;
                        default:
                            I1_2.x0(parcel, readInt);
                            break;
                    }
                }
                I1_2.d0(parcel, end);
                // The arguments follow the ids 1 to 7 in order: firstTime, data, name, bundle,
                // count, secondTime, label.
                return new PayloadEntry(firstTime, data, name, bundle, count, secondTime, label);
            }
            case 20: {
                int end = I1_2.A0(parcel);
                ArrayList values = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 1) {
                        I1_2.x0(parcel, readInt);
                    } else {
                        // Id 1 holds a count followed by that many ints, each boxed into the list.
                        // For example, a count of 3 reads three ints, and the jump to start plus
                        // size then places the position after the field.
                        int size = I1_2.t0(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            values = null;
                        } else {
                            ArrayList list = new ArrayList();
                            // A negative count skips the loop, giving an empty, non-null list.
                            // Only size 0 yields null.
                            int count = parcel.readInt();
                            int index = 0;
                            while (index < count) {
                                list.add(Integer.valueOf(parcel.readInt()));
                                index++;
                            }
                            // Resets the position from the saved start and field size. A count
                            // that does not fill the field still leaves the next header read at
                            // the right place.
                            parcel.setDataPosition(dataPosition + size);
                            values = list;
                        }
                    }
                }
                I1_2.d0(parcel, end);
                return new IntegerList(values);
            }
            case 21: {
                int end = I1_2.A0(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if ((char) readInt != 1) {
                        I1_2.x0(parcel, readInt);
                    } else {
                        // Id 1 is a list built with PayloadEntry.CREATOR, the type case 19
                        // constructs.
                        entries = I1_2.a0(parcel, readInt, PayloadEntry.CREATOR);
                    }
                }
                I1_2.d0(parcel, end);
                return new PayloadList(entries);
            }
            case 22: {
                int end = I1_2.A0(parcel);
                String name = null;
                String stringValue = null;
                String origin = null;
                // The numeric values are boxed so that null can stand for a field that was not
                // written.
                Double doubleValue = null;
                Long longValue = null;
                Float floatValue = null;
                long timestamp = 0;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = I1_2.r0(parcel, readInt);
                            break;
                        case 2:
                            name = I1_2.Y(parcel, readInt);
                            break;
                        case 3:
                            timestamp = I1_2.s0(parcel, readInt);
                            break;
                        case 4: {
                            // A size of 0 marks the value as absent and keeps null. Otherwise
                            // I1_2.C0 is called with the size and 8, the width of a long, before
                            // the value is read.
                            int size = I1_2.t0(parcel, readInt);
                            if (size == 0) {
                                longValue = null;
                                break;
                            } else {
                                I1_2.C0(parcel, size, 8);
                                longValue = Long.valueOf(parcel.readLong());
                                break;
                            }
                        }
                        case 5: {
                            int size = I1_2.t0(parcel, readInt);
                            if (size == 0) {
                                floatValue = null;
                                break;
                            } else {
                                // The float at id 5 uses width 4. The other two optional numbers
                                // use 8.
                                I1_2.C0(parcel, size, 4);
                                floatValue = Float.valueOf(parcel.readFloat());
                                break;
                            }
                        }
                        case 6:
                            stringValue = I1_2.Y(parcel, readInt);
                            break;
                        case 7:
                            origin = I1_2.Y(parcel, readInt);
                            break;
                        case 8: {
                            int size = I1_2.t0(parcel, readInt);
                            // Same absent-or-read pattern as id 4, for the double at id 8.
                            if (size == 0) {
                                doubleValue = null;
                                break;
                            } else {
                                I1_2.C0(parcel, size, 8);
                                doubleValue = Double.valueOf(parcel.readDouble());
                                break;
                            }
                        }
                        default:
                            I1_2.x0(parcel, readInt);
                            break;
                    }
                }
                I1_2.d0(parcel, end);
                // floatValue (id 5) is passed between longValue (id 4) and stringValue (id 6),
                // while doubleValue (id 8) comes last.
                return new UserAttribute(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 23: {
                // Local names follow the field ids they are read from.
                int end = I1_2.A0(parcel);
                Boolean optionalFlag21 = null;
                ArrayList<String> stringList23 = null;
                // These four strings default to "" while the other strings default to null, so a
                // missing id yields an empty string or null depending on the field.
                String stringField25 = "";
                String stringField26 = "";
                String stringField31 = "";
                String stringField36 = "";
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField27 = null;
                String stringField35 = null;
                int intField15 = 0;
                // Defaults to 100 when id 30 is absent, not 0.
                int intField30 = 100;
                int intField32 = 0;
                int intField38 = 0;
                // flagField9 and flagField16 default to true, so an older parcel without those ids
                // reads them as set.
                boolean flagField9 = true;
                boolean flagField10 = false;
                boolean flagField16 = true;
                boolean flagField18 = false;
                boolean flagField28 = false;
                long longField6 = 0;
                long longField7 = 0;
                long longField14 = 0;
                long longField22 = 0;
                long longField29 = 0;
                long longField34 = 0;
                long longField37 = 0;
                // Defaults to Integer.MIN_VALUE widened to long, which stays apart from 0, the
                // value an explicit zero would give.
                long longField11 = -2147483648L;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Ids 1, 13, 17, 19, 20, 24 and 33 have no branch and go to the default
                    // handler, like any id above 38.
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = I1_2.Y(parcel, readInt);
                            break;
                        case 3:
                            stringField3 = I1_2.Y(parcel, readInt);
                            break;
                        case 4:
                            stringField4 = I1_2.Y(parcel, readInt);
                            break;
                        case 5:
                            stringField5 = I1_2.Y(parcel, readInt);
                            break;
                        case 6:
                            longField6 = I1_2.s0(parcel, readInt);
                            break;
                        case 7:
                            longField7 = I1_2.s0(parcel, readInt);
                            break;
                        case 8:
                            stringField8 = I1_2.Y(parcel, readInt);
                            break;
                        case 9:
                            flagField9 = I1_2.q0(parcel, readInt);
                            break;
                        case 10:
                            flagField10 = I1_2.q0(parcel, readInt);
                            break;
                        case 11:
                            longField11 = I1_2.s0(parcel, readInt);
                            break;
                        case 12:
                            stringField12 = I1_2.Y(parcel, readInt);
                            break;
                        case 14:
                            longField14 = I1_2.s0(parcel, readInt);
                            break;
                        case 15:
                            intField15 = I1_2.r0(parcel, readInt);
                            break;
                        case 16:
                            flagField16 = I1_2.q0(parcel, readInt);
                            break;
                        case 18:
                            flagField18 = I1_2.q0(parcel, readInt);
                            break;
                        case 21: {
                            int size = I1_2.t0(parcel, readInt);
                            // A three-state value: size 0 gives null. Otherwise I1_2.C0 is called
                            // with width 4, and any non-zero int becomes true.
                            if (size == 0) {
                                optionalFlag21 = null;
                                break;
                            } else {
                                I1_2.C0(parcel, size, 4);
                                optionalFlag21 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            }
                        }
                        case 22:
                            longField22 = I1_2.s0(parcel, readInt);
                            break;
                        case 23: {
                            // Size 0 keeps the list null. Otherwise createStringArrayList reads
                            // it, and the position jumps to start plus size.
                            int size = I1_2.t0(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                stringList23 = null;
                                break;
                            } else {
                                stringList23 = parcel.createStringArrayList();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        case 25:
                            stringField25 = I1_2.Y(parcel, readInt);
                            break;
                        case 26:
                            stringField26 = I1_2.Y(parcel, readInt);
                            break;
                        case 27:
                            stringField27 = I1_2.Y(parcel, readInt);
                            break;
                        case 28:
                            flagField28 = I1_2.q0(parcel, readInt);
                            break;
                        case 29:
                            longField29 = I1_2.s0(parcel, readInt);
                            break;
                        case 30:
                            intField30 = I1_2.r0(parcel, readInt);
                            break;
                        case 31:
                            stringField31 = I1_2.Y(parcel, readInt);
                            break;
                        case 32:
                            intField32 = I1_2.r0(parcel, readInt);
                            break;
                        case 34:
                            longField34 = I1_2.s0(parcel, readInt);
                            break;
                        case 35:
                            stringField35 = I1_2.Y(parcel, readInt);
                            break;
                        case 36:
                            stringField36 = I1_2.Y(parcel, readInt);
                            break;
                        case 37:
                            longField37 = I1_2.s0(parcel, readInt);
                            break;
                        case 38:
                            intField38 = I1_2.r0(parcel, readInt);
                            break;
                        default:
                            I1_2.x0(parcel, readInt);
                            break;
                    }
                }
                I1_2.d0(parcel, end);
                // The arguments follow the field ids in rising order, which the local names spell
                // out. A new id needs a local, a case, and a slot at the matching spot here.
                return new AppInfo(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, flagField9, flagField10, longField11, stringField12, longField14, intField15, flagField16, flagField18, optionalFlag21, longField22, stringList23, stringField25, stringField26, stringField27, flagField28, longField29, intField30, stringField31, intField32, longField34, stringField35, stringField36, longField37, intField38);
            }
            case 24:
                // Cases 24, 25 and 28 hand the parcel to the type's own Parcel constructor, with
                // no tagged loop.
                return new RecordState(parcel);
            case 25:
                return new StackState(parcel);
            case 26: {
                // Read by position with no ids: a string, then an int, so the writer must use the
                // same two-step order.
                LaunchInfo launchInfo = new LaunchInfo();
                launchInfo.key = parcel.readString();
                launchInfo.requestCode = parcel.readInt();
                return launchInfo;
            }
            case 27: {
                // The fields are first set to null or empty lists, then all overwritten by
                // positional reads below.
                ManagerState managerState = new ManagerState();
                managerState.primaryKey = null;
                managerState.stackKeys = new ArrayList();
                managerState.stacks = new ArrayList();
                // The read order is fixed and must match the writer exactly: two string lists, a
                // typed RecordState array, an int, a string, a string list, then the StackState
                // and LaunchInfo typed lists.
                managerState.active = parcel.createStringArrayList();
                managerState.added = parcel.createStringArrayList();
                // The RecordState and StackState elements come from the CREATOR of each type, so
                // nested records follow their own layouts.
                managerState.records = (RecordState[]) parcel.createTypedArray(RecordState.CREATOR);
                managerState.recordIndex = parcel.readInt();
                managerState.primaryKey = parcel.readString();
                managerState.stackKeys = parcel.createStringArrayList();
                managerState.stacks = parcel.createTypedArrayList(StackState.CREATOR);
                managerState.launchInfos = parcel.createTypedArrayList(LaunchInfo.CREATOR);
                return managerState;
            }
            case 28:
                return new FragmentRecord(parcel);
            default: {
                // The default branch reads by position: three q_2 parcelables, one e_2 parcelable,
                // then an int. Each is loaded with the class loader of its own class.
                q_2 first = (q_2) parcel.readParcelable(q_2.class.getClassLoader());
                q_2 second = (q_2) parcel.readParcelable(q_2.class.getClassLoader());
                q_2 third = (q_2) parcel.readParcelable(q_2.class.getClassLoader());
                com.google.android.material.datepicker.e_2 extra = (com.google.android.material.datepicker.e_2) parcel.readParcelable(com.google.android.material.datepicker.e_2.class.getClassLoader());
                int value = parcel.readInt();
                // extra is read fourth but passed third, ahead of third. Match by name, not read
                // order, when changing this call.
                return new com.google.android.material.datepicker.b_2(first, second, extra, third, value);
            }
        }
    }
}
