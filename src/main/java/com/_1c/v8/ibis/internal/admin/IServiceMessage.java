package com._1c.v8.ibis.internal.admin;

import com._1c.v8.ibis.transport.IV8Message;
import com._1c.v8.swp.codec.IServiceWireEncoder;

import org.jboss.netty.buffer.ChannelBuffer;

/**
 * Сообщения, передаваемые сервису администрирования кластера.
 */
public interface IServiceMessage extends IV8Message {

	/**
	 * Типы сервисных сообщений.
	 */
	public static enum MessageType {
		
		/**
		 *  получить список админов кластеров.
		 */
		 GET_AGENT_ADMINS_REQUEST ((byte) 0x00)
		,
		
		/**
		 * результат получения списка админов кластеров.
		 */
		 GET_AGENT_ADMINS_RESPONSE ((byte) 0x01)
		,
		
		/**
		 * получить список админов заданного кластера.
		 */
		 GET_CLUSTER_ADMINS_REQUEST ((byte) 0x02)
		,
		
		/**
		 * результат получения списка админов заданного кластера.
		 */
		 GET_CLUSTER_ADMINS_RESPONSE ((byte) 0x03)
		,
		
		/**
		 * зарегистрировать данные админа кластеров.
		 */
		 REG_AGENT_ADMIN_REQUEST ((byte) 0x04)
		,
		
		/**
		 * зарегистрировать данные админа кластера с заданным id.
		 */
		 REG_CLUSTER_ADMIN_REQUEST ((byte) 0x05)
		,
		
		/**
		 * отменить регистрацию админа кластеров.
		 */
		 UNREG_AGENT_ADMIN_REQUEST ((byte) 0x06)
		,
		
		/**
		 * отменить регистрацию админа кластера с заданным id.
		 */
		 UNREG_CLUSTER_ADMIN_REQUEST ((byte) 0x07)
    	,
		
		/**
		 * сообщение аутентификации к серверу агента
		 */
		 AUTHENTICATE_AGENT_REQUEST ((byte) 0x08)
    	,
		
		/**
		 * сообщение аутентификации к серверу кластера 1С:Предприятие
		 */		
		 AUTHENTICATE_REQUEST ((byte) 0x09)
    	,
		
		/**
		 * расширение данных аутентификации к серверу кластера 1С:Предприятие
		 */		
		 ADD_AUTHENTICATION_REQUEST ((byte) 0x0A)
    	,
		
		/**
		 * запрос списка кластеров
		 */
		 GET_CLUSTERS_REQUEST ((byte) 0x0B)
    	,
		
		/**
		 * результат запроса списка кластеров
		 */
		 GET_CLUSTERS_RESPONSE ((byte) 0x0C)
    	,
		
		/**
		 * запрос информации о кластере 1С:Предприятие
		 */
		 GET_CLUSTER_INFO_REQUEST ((byte) 0x0D)
    	,
		
		/**
		 * результат запроса информации о кластере 1С:Предприятие
		 */
		 GET_CLUSTER_INFO_RESPONSE ((byte) 0x0E)
    	,
		
		/**
		 * зарегистрировать данные кластера 1С:Предприятие
		 */
		 REG_CLUSTER_REQUEST ((byte) 0x0F)
    	,
		
		/**
		 * результат выполнения регистрации кластера 1С:Предприятие
		 */
		 REG_CLUSTER_RESPONSE ((byte) 0x10)
    	,
		
		/**
		 * отменить регистрацию кластера 1C:Предприятие
		 */
		 UNREG_CLUSTER_REQUEST ((byte) 0x11)
    	,
		
		/**
		 * получить список менеджеров заданного кластера.
		 */
		 GET_CLUSTER_MANAGERS_REQUEST ((byte) 0x12)
		,
		
		/**
		 * результат получения списка менеджеров заданного кластера.
		 */
		 GET_CLUSTER_MANAGERS_RESPONSE ((byte) 0x13)
		,
		
		/**
		 * получить данные менеджера кластера с заданным ид.
		 */
		 GET_CLUSTER_MANAGER_INFO_REQUEST ((byte) 0x14)
		,
		
		/**
		 * результат получения данных менеджера кластера с заданным ид.
		 */
		 GET_CLUSTER_MANAGER_INFO_RESPONSE ((byte) 0x15)
		,
		
		/**
		 * получить список серверов 1С:Предприятие, зарегистрированных в кластере.
		 */
		 GET_WORKING_SERVERS_REQUEST ((byte) 0x16)
		,
		
		/**
		 * результат получения списка серверов 1С:Предприятие зарегистрированных в кластере.
		 */
		 GET_WORKING_SERVERS_RESPONSE ((byte) 0x17)
		,
		
		/**
		 * получить данные сервера 1С:Предприятие с заданным ид.
		 */
		 GET_WORKING_SERVER_INFO_REQUEST ((byte) 0x18)
		,
		
		/**
		 * результат получения данных сервера 1С:Предприятие с заданным ид.
		 */
		 GET_WORKING_SERVER_INFO_RESPONSE ((byte) 0x19)
		,
		
		/**
		 * зарегистрировать сервер 1С:Предприятие
		 */
		 REG_WORKING_SERVER_REQUEST ((byte) 0x1A)
    	,
		
		/**
		 * результат выполнения регистрации сервера 1С:Предприятие
		 */
		 REG_WORKING_SERVER_RESPONSE ((byte) 0x1B)
    	,
		
		/**
		 * отменить регистрацию сервера 1C:Предприятие
		 */
		 UNREG_WORKING_SERVER_REQUEST ((byte) 0x1C)
		,
		
		/**
		 * получить список рабочих процессов, работающих в кластере.
		 */
		 GET_WORKING_PROCESSES_REQUEST ((byte) 0x1D)
		,
		
		/**
		 * результат получения списка рабочих процессов, работающих в кластере.
		 */
		 GET_WORKING_PROCESSES_RESPONSE ((byte) 0x1E)
		,
		
		/**
		 * получить данные рабочего процесса, работающего в кластере.
		 */
		 GET_WORKING_PROCESS_INFO_REQUEST ((byte) 0x1F)
		,
		
		/**
		 * результат получения данных рабочего процесса.
		 */
		 GET_WORKING_PROCESS_INFO_RESPONSE ((byte) 0x20)
		,
	
		/**
		 * получить список рабочих процессов, работающих на сервере.
		 */
		 GET_SERVER_WORKING_PROCESSES_REQUEST ((byte) 0x21)
		,
		
		/**
		 * результат получения списка рабочих процессов, работающих на сервере.
		 */
		 GET_SERVER_WORKING_PROCESSES_RESPONSE ((byte) 0x22)
		,

		/**
		 * получить список служб, работающих в заданном кластере.
		 */
		 GET_CLUSTER_SERVICES_REQUEST ((byte) 0x23)
		,
		
		/**
		 * результат получения списка служб, работающих в заданном кластере.
		 */
		 GET_CLUSTER_SERVICES_RESPONSE ((byte) 0x24)
		,

		/**
		 * создать информационную базу.
		 */
		 CREATE_INFOBASE_REQUEST ((byte) 0x25)
		,

		/**
		 * результат создания информационной базы.
		 */
		 CREATE_INFOBASE_RESPONSE ((byte) 0x26)
		,

		/**
		 * обновить краткую информацию об информационной базе
		 **/
		 UPDATE_INFOBASE_SHORT_REQUEST ((byte) 0x27)
		,

		/**
		 * обновить полную информацию об информационной базе
		 **/
		 UPDATE_INFOBASE_REQUEST ((byte) 0x28)
		,

		/**
		 * удалить информационную базу
		 **/
		 DROP_INFOBASE_REQUEST ((byte) 0x29)
		,

		/**
		 * получить краткие данные всех информационных баз кластера.
		 **/
		 GET_INFOBASES_SHORT_REQUEST ((byte) 0x2A)
		,

		/**
		 * результат получения кратких данных всех информационных баз кластера.
		 **/
		 GET_INFOBASES_SHORT_RESPONSE ((byte) 0x2B)
		,

		/**
		 * получить все данные всех информационных баз кластера.
		 **/
		 GET_INFOBASES_REQUEST ((byte) 0x2C)
		,

		/**
		 * результат получения всех данных всех информационных баз кластера.
		 **/
		 GET_INFOBASES_RESPONSE ((byte) 0x2D)
		,

		/**
		 * получить краткие данные информационной базы кластера по ид.
		 **/
		 GET_INFOBASE_SHORT_INFO_REQUEST ((byte) 0x2E)
		,

		/**
		 * результат получения кратких данных информационной базы кластера по ид.
		 **/
		 GET_INFOBASE_SHORT_INFO_RESPONSE ((byte) 0x2F)
		,

		/**
		 * получить полные данные информационной базы кластера по ид.
		 **/
		 GET_INFOBASE_INFO_REQUEST ((byte) 0x30)
		,

		/**
		 * результат получения полных данных информационной базы кластера по ид.
		 **/
		 GET_INFOBASE_INFO_RESPONSE ((byte) 0x31)
		,

		/**
		 * получить краткую информацию о всех соединениях всех информационных баз кластера.
		 **/
		 GET_CONNECTIONS_SHORT_REQUEST ((byte) 0x32)
		,

		/**
		 * результат получения информации о соединениях.
		 **/
		 GET_CONNECTIONS_SHORT_RESPONSE ((byte) 0x33)
		,

		/**
		 * получить краткую информацию о соединениях информационной базы.
		 **/
		 GET_INFOBASE_CONNECTIONS_SHORT_REQUEST ((byte) 0x34)
		,

		/**
		 * результат получения информации о соединениях информационной базы.
		 **/
		 GET_INFOBASE_CONNECTIONS_SHORT_RESPONSE ((byte) 0x35)
		,

		/**
		 * получить краткую информацию о соединении информационной базы по ид соединения.
		 **/
		 GET_CONNECTION_INFO_SHORT_REQUEST ((byte) 0x36)
		,

		/**
		 * результат получения краткой информации о соединении информационной базы по ид соединения.
		 **/
		 GET_CONNECTION_INFO_SHORT_RESPONSE ((byte) 0x37)
		,

		/**
		 * Получить информацио о соединенях с информационной базой.
		 **/
		 GET_INFOBASE_CONNECTIONS_REQUEST ((byte) 0x38)
		,

		/**
		 * результат получения информации о соединенях с информационной базой.
		 **/
		 GET_INFOBASE_CONNECTIONS_RESPONSE ((byte) 0x39)
		,

		/**
		 * запрос на разрыв соединения.
		 **/
		 DISCONNECT_REQUEST ((byte) 0x40)
		,

		/**
		 * получить данные сессий.
		 **/
		 GET_SESSIONS_REQUEST ((byte) 0x41)
		,

		/**
		 * результат получения данных сессий.
		 **/
		 GET_SESSIONS_RESPONSE ((byte) 0x42)
		,

		/**
		 * получить данные сессий информационной базы.
		 **/
		 GET_INFOBASE_SESSIONS_REQUEST ((byte) 0x43)
		,

		/**
		 * результат получения данных сессий информационной базы.
		 **/
		 GET_INFOBASE_SESSIONS_RESPONSE ((byte) 0x44)
		,

		/**
		 * получить данные сессии.
		 **/
		 GET_SESSION_INFO_REQUEST ((byte) 0x45)
		,

		/**
		 * результат получения данных сессии.
		 **/
		 GET_SESSION_INFO_RESPONSE ((byte) 0x46)
		,

		/**
		 * остановить работу сессии.
		 **/
		 TERMINATE_SESSION_REQUEST ((byte) 0x47)
		,

		/**
		 * получить блокировки.
		 **/
		 GET_LOCKS_REQUEST ((byte) 0x48)
		,

		/**
		 * результат получения блокировок.
		 **/
		 GET_LOCKS_RESPONSE ((byte) 0x49)
		,

		/**
		 * получить блокировки информационной базы.
		 **/
		 GET_INFOBASE_LOCKS_REQUEST ((byte) 0x4A)
		,

		/**
		 * результат получения блокировок информационной базы.
		 **/
		 GET_INFOBASE_LOCKS_RESPONSE ((byte) 0x4B)
		,

		/**
		 * получить блокировки соединения.
		 **/
		 GET_CONNECTION_LOCKS_REQUEST ((byte) 0x4C)
		,

		/**
		 * результат получения блокировок соединения.
		 **/
		 GET_CONNECTION_LOCKS_RESPONSE ((byte) 0x4D)
		,

		/**
		 * получить блокировки сессии.
		 **/
		 GET_SESSION_LOCKS_REQUEST ((byte) 0x4E)
		,

		/**
		 * результат получения блокировок сессии.
		 **/
		 GET_SESSION_LOCKS_RESPONSE ((byte) 0x4F)
		,

		/**
		 * Применить правила назначения выполнения фоновых заданий.
		 **/
		 APPLY_ASSIGNMENT_RULES_REQUEST ((byte) 0x51)
		,

		/**
		 * Зарегистрировать правило назначения рабочего процесса.
		 **/
		 REG_ASSIGNMENT_RULE_REQUEST ((byte) 0x52)
		,

		/**
		 * Результат регистрации правила назначения рабочего процесса.
		 **/
		 REG_ASSIGNMENT_RULE_RESPONSE ((byte) 0x53)
		,

		/**
		 * Удалить правило назначения рабочего процесса.
		 **/
		 UNREG_ASSIGNMENT_RULE_REQUEST ((byte) 0x54)
		,

		/**
		 * Получить список правил назначения рабочих процессов.
		 **/
		 GET_ASSIGNMENT_RULES_REQUEST ((byte) 0x55)
		,

		/**
		 * Результат получения списка правил назначения рабочих процессов.
		 **/
		 GET_ASSIGNMENT_RULES_RESPONSE ((byte) 0x56)
		,

		/**
		 * Получить информацию по правилу назначения рабочих процессов.
		 **/
		 GET_ASSIGNMENT_RULE_INFO_REQUEST ((byte) 0x57)
		,

		/**
		 * Результат получения информации по правилу назначения рабочих процессов.
		 **/
		 GET_ASSIGNMENT_RULE_INFO_RESPONSE ((byte) 0x58)
		,

		/**
		 * Получить список профилей защиты
		 **/
		 GET_SECURITY_PROFILES_REQUEST ((byte) 0x59)
		 ,

		/**
		 * Результат получения списка профилей защиты
		 **/
		 GET_SECURITY_PROFILES_RESPONSE ((byte) 0x5A)
		 ,

		/**
		 * создать профиль защиты
		 **/
		 CREATE_SECURITY_PROFILE_REQUEST ((byte) 0x5B)
		 ,

		/**
		 * удалить профиль защиты
		 **/
		 DROP_SECURITY_PROFILE_REQUEST ((byte) 0x5C)
		 ,

		/**
		 * Получить список профилей защиты для виртуальных папок
		 **/
		 GET_VIRTUAL_DIRECTORIES_REQUEST ((byte) 0x5D)
		 ,

		/**
		 * Результат получения списка профилей защиты для виртуальных папок
		 **/
		 GET_VIRTUAL_DIRECTORIES_RESPONSE ((byte) 0x5E)
		 ,

		/**
		 * создать профиль защиты для виртуальной папки
		 **/
		 CREATE_VIRTUAL_DIRECTORY_REQUEST ((byte) 0x5F)
		 ,

		/**
		 * удалить профиль защиты для виртуальной папки
		 **/
		 DROP_VIRTUAL_DIRECTORY_REQUEST ((byte) 0x60)
		 ,

		/**
		 * Получить список профилей защиты для COM-классов
		 **/
		 GET_COM_CLASSES_REQUEST ((byte) 0x61)
		,

		/**
		 * Результат получения списка профилей защиты для COM-классов
		 **/
		 GET_COM_CLASSES_RESPONSE ((byte) 0x62)
		,

		/**
		 * создать профиль защиты для COM-класса
		 **/
		 CREATE_COM_CLASS_REQUEST ((byte) 0x63)
		,

		/**
		 * удалить профиль защиты для COM-класса
		 **/
		 DROP_COM_CLASS_REQUEST ((byte) 0x64)
		,

		/**
		 * Получить список профилей для внешних компонент
		 **/
		 GET_ALLOWED_ADDINS_REQUEST ((byte) 0x65)
		,

		/**
		 * Результат получения списка профилей для внешних компонент
		 **/
		 GET_ALLOWED_ADDINS_RESPONSE ((byte) 0x66)
		,

		/**
		 * создать профиль для внешней компоненты
		 **/
		 CREATE_ALLOWED_ADDIN_REQUEST ((byte) 0x67)
		,

		/**
		 * удалить профиль для внешней компоненты
		 **/
		 DROP_ALLOWED_ADDIN_REQUEST ((byte) 0x68)
		,

		/**
		 * Получить список профилей для внешних модулей
		 **/
		 GET_EXTERNAL_MODULES_REQUEST ((byte) 0x69)
		 ,

		/**
		 * Результат получения списка профилей для внешних модулей
		 **/
		 GET_EXTERNAL_MODULES_RESPONSE ((byte) 0x6A)
		 ,

		/**
		 * создать профиль для внешнего модуля
		 **/
		 CREATE_EXTERNAL_MODULE_REQUEST ((byte) 0x6B)
		 ,

		/**
		 * удалить профиль для внешнего модуля
		 **/
		 DROP_EXTERNAL_MODULE_REQUEST ((byte) 0x6C)
		 ,

		/**
		 * Получить список профилей для приложений
		 **/
		 GET_ALLOWED_APPLICATIONS_REQUEST ((byte) 0x6D)
		 ,

		/**
		 * результат получения списка профилей для приложений
		 **/
		 GET_ALLOWED_APPLICATIONS_RESPONSE ((byte) 0x6E)
		 ,

		/**
		 * создать профиль для приложения
		 **/
		 CREATE_ALLOWED_APPLICATION_REQUEST ((byte) 0x6F)
		 ,

		/**
		 * удалить профиль для приложения
		 **/
		 DROP_ALLOWED_APPLICATION_REQUEST ((byte) 0x70)
		 ,

		/**
		 * Получить список профилей защиты для интернет-ресурсов
		 **/
		 GET_INTERNET_RESOURCES_REQUEST ((byte) 0x71)
		 ,

		/**
		 * Результат получения списка профилей для интернет-ресурсов
		 **/
		 GET_INTERNET_RESOURCES_RESPONSE ((byte) 0x72)
		 ,

		/**
		 * создать профиль защиты для интернет-ресурса
		 **/
		 CREATE_INTERNET_RESOURCE_REQUEST ((byte) 0x73)
		 ,

		/**
		 * удалить профиль защиты для интернет-ресурса
		 **/
		 DROP_INTERNET_RESOURCE_REQUEST ((byte) 0x74)
		 ;
		
		/**
		 * This is the one-byte code given in each constant's declaration, and it is not the same
		 * as ordinal(). The codes 0x00..0x39 are declared in order, so ordinal and code match up
		 * to GET_INFOBASE_CONNECTIONS_RESPONSE. The gaps at 0x3A–0x3F and 0x50 then split them:
		 * DISCONNECT_REQUEST has ordinal 58 but raw 0x40, which is 64. Code that needs the type's
		 * byte must therefore use raw(), and reordering the constants changes ordinal() but not
		 * raw().
		 */
		private final byte raw;
		
		/**
		 * The literal in each constant is the only source of its code. If two constants were given
		 * the same literal they would share a byte, and fromByte would return only the one named
		 * in the switch.
		 */
		private MessageType(byte raw) {
			
			this.raw = raw;
			
		}

		/**
		 * Преобразует сырое значение типа (1 байт) в тип.
		 * @param raw число 1-байт
		 * @return тип
		 */
		public static MessageType fromByte(byte raw) {
			
			// This switch is a second, hand-written copy of the byte given to each constant's
			// constructor, and the two must agree. For every constant t, fromByte(t.raw()) must
			// return t. A constant added to the enum without a matching case here can be sent but
			// is rejected with IllegalArgumentException when read back. A typo in either place
			// maps a byte to the wrong type without any compile error.
			switch (raw) {
			
				// Each case label is compared against a byte, so it must be a constant in the
				// range -128..127. Every code used so far is at most 0x74, so each fits as a plain
				// hex literal. A code of 0x80 or higher would not compile as written here. It
				// would need a cast such as (byte) 0x80, which is -128.
				case 0x00: return GET_AGENT_ADMINS_REQUEST;
				case 0x01: return GET_AGENT_ADMINS_RESPONSE;
				case 0x02: return GET_CLUSTER_ADMINS_REQUEST;
				case 0x03: return GET_CLUSTER_ADMINS_RESPONSE;
				case 0x04: return REG_AGENT_ADMIN_REQUEST;
				case 0x05: return REG_CLUSTER_ADMIN_REQUEST;
				case 0x06: return UNREG_AGENT_ADMIN_REQUEST;
				case 0x07: return UNREG_CLUSTER_ADMIN_REQUEST;
				case 0x08: return AUTHENTICATE_AGENT_REQUEST;
				case 0x09: return AUTHENTICATE_REQUEST;
				case 0x0A: return ADD_AUTHENTICATION_REQUEST;
				case 0x0B: return GET_CLUSTERS_REQUEST;
				case 0x0C: return GET_CLUSTERS_RESPONSE;
				case 0x0D: return GET_CLUSTER_INFO_REQUEST;
				case 0x0E: return GET_CLUSTER_INFO_RESPONSE;
				case 0x0F: return REG_CLUSTER_REQUEST;
				case 0x10: return REG_CLUSTER_RESPONSE;
				case 0x11: return UNREG_CLUSTER_REQUEST;
				case 0x12: return GET_CLUSTER_MANAGERS_REQUEST;
				case 0x13: return GET_CLUSTER_MANAGERS_RESPONSE;
				case 0x14: return GET_CLUSTER_MANAGER_INFO_REQUEST;
				case 0x15: return GET_CLUSTER_MANAGER_INFO_RESPONSE;
				case 0x16: return GET_WORKING_SERVERS_REQUEST;
				case 0x17: return GET_WORKING_SERVERS_RESPONSE;
				case 0x18: return GET_WORKING_SERVER_INFO_REQUEST;
				case 0x19: return GET_WORKING_SERVER_INFO_RESPONSE;
				case 0x1A: return REG_WORKING_SERVER_REQUEST;
				case 0x1B: return REG_WORKING_SERVER_RESPONSE;
				case 0x1C: return UNREG_WORKING_SERVER_REQUEST;
				case 0x1D: return GET_WORKING_PROCESSES_REQUEST;
				case 0x1E: return GET_WORKING_PROCESSES_RESPONSE;
				case 0x1F: return GET_WORKING_PROCESS_INFO_REQUEST;
				case 0x20: return GET_WORKING_PROCESS_INFO_RESPONSE;
				case 0x21: return GET_SERVER_WORKING_PROCESSES_REQUEST;
				case 0x22: return GET_SERVER_WORKING_PROCESSES_RESPONSE;
				case 0x23: return GET_CLUSTER_SERVICES_REQUEST;
				case 0x24: return GET_CLUSTER_SERVICES_RESPONSE;
				case 0x25: return CREATE_INFOBASE_REQUEST;
				case 0x26: return CREATE_INFOBASE_RESPONSE;
				case 0x27: return UPDATE_INFOBASE_SHORT_REQUEST;
				case 0x28: return UPDATE_INFOBASE_REQUEST;
				case 0x29: return DROP_INFOBASE_REQUEST;
				case 0x2A: return GET_INFOBASES_SHORT_REQUEST;
				case 0x2B: return GET_INFOBASES_SHORT_RESPONSE;
				case 0x2C: return GET_INFOBASES_REQUEST;
				case 0x2D: return GET_INFOBASES_RESPONSE;
				case 0x2E: return GET_INFOBASE_SHORT_INFO_REQUEST;
				case 0x2F: return GET_INFOBASE_SHORT_INFO_RESPONSE;
				case 0x30: return GET_INFOBASE_INFO_REQUEST;
				case 0x31: return GET_INFOBASE_INFO_RESPONSE;
				case 0x32: return GET_CONNECTIONS_SHORT_REQUEST;
				case 0x33: return GET_CONNECTIONS_SHORT_RESPONSE;
				case 0x34: return GET_INFOBASE_CONNECTIONS_SHORT_REQUEST;
				case 0x35: return GET_INFOBASE_CONNECTIONS_SHORT_RESPONSE;
				case 0x36: return GET_CONNECTION_INFO_SHORT_REQUEST;
				case 0x37: return GET_CONNECTION_INFO_SHORT_RESPONSE;
				case 0x38: return GET_INFOBASE_CONNECTIONS_REQUEST;
				case 0x39: return GET_INFOBASE_CONNECTIONS_RESPONSE;
				// The codes jump from 0x39 to 0x40 here. The bytes 0x3A through 0x3F belong to no
				// constant and fall to the default branch.
				case 0x40: return DISCONNECT_REQUEST;
				case 0x41: return GET_SESSIONS_REQUEST;
				case 0x42: return GET_SESSIONS_RESPONSE;
				case 0x43: return GET_INFOBASE_SESSIONS_REQUEST;
				case 0x44: return GET_INFOBASE_SESSIONS_RESPONSE;
				case 0x45: return GET_SESSION_INFO_REQUEST;
				case 0x46: return GET_SESSION_INFO_RESPONSE;
				case 0x47: return TERMINATE_SESSION_REQUEST;
				case 0x48: return GET_LOCKS_REQUEST;
				case 0x49: return GET_LOCKS_RESPONSE;
				case 0x4A: return GET_INFOBASE_LOCKS_REQUEST;
				case 0x4B: return GET_INFOBASE_LOCKS_RESPONSE;
				case 0x4C: return GET_CONNECTION_LOCKS_REQUEST;
				case 0x4D: return GET_CONNECTION_LOCKS_RESPONSE;
				case 0x4E: return GET_SESSION_LOCKS_REQUEST;
				case 0x4F: return GET_SESSION_LOCKS_RESPONSE;
				// 0x50 is likewise unassigned, since the codes go from 0x4F straight to 0x51. A
				// byte of 0x50 is rejected by the default branch.
				case 0x51: return APPLY_ASSIGNMENT_RULES_REQUEST;
				case 0x52: return REG_ASSIGNMENT_RULE_REQUEST;
				case 0x53: return REG_ASSIGNMENT_RULE_RESPONSE;
				case 0x54: return UNREG_ASSIGNMENT_RULE_REQUEST;
				case 0x55: return GET_ASSIGNMENT_RULES_REQUEST;
				case 0x56: return GET_ASSIGNMENT_RULES_RESPONSE;
				case 0x57: return GET_ASSIGNMENT_RULE_INFO_REQUEST;
				case 0x58: return GET_ASSIGNMENT_RULE_INFO_RESPONSE;
				case 0x59: return GET_SECURITY_PROFILES_REQUEST;
				case 0x5A: return GET_SECURITY_PROFILES_RESPONSE;
				case 0x5B: return CREATE_SECURITY_PROFILE_REQUEST;
				case 0x5C: return DROP_SECURITY_PROFILE_REQUEST;
				case 0x5D: return GET_VIRTUAL_DIRECTORIES_REQUEST;
				case 0x5E: return GET_VIRTUAL_DIRECTORIES_RESPONSE;
				case 0x5F: return CREATE_VIRTUAL_DIRECTORY_REQUEST;
				case 0x60: return DROP_VIRTUAL_DIRECTORY_REQUEST;
				case 0x61: return GET_COM_CLASSES_REQUEST;
				case 0x62: return GET_COM_CLASSES_RESPONSE;
				case 0x63: return CREATE_COM_CLASS_REQUEST;
				case 0x64: return DROP_COM_CLASS_REQUEST;
				case 0x65: return GET_ALLOWED_ADDINS_REQUEST;
				case 0x66: return GET_ALLOWED_ADDINS_RESPONSE;
				case 0x67: return CREATE_ALLOWED_ADDIN_REQUEST;
				case 0x68: return DROP_ALLOWED_ADDIN_REQUEST;
				case 0x69: return GET_EXTERNAL_MODULES_REQUEST;
				case 0x6A: return GET_EXTERNAL_MODULES_RESPONSE;
				case 0x6B: return CREATE_EXTERNAL_MODULE_REQUEST;
				case 0x6C: return DROP_EXTERNAL_MODULE_REQUEST;
				case 0x6D: return GET_ALLOWED_APPLICATIONS_REQUEST;
				case 0x6E: return GET_ALLOWED_APPLICATIONS_RESPONSE;
				case 0x6F: return CREATE_ALLOWED_APPLICATION_REQUEST;
				case 0x70: return DROP_ALLOWED_APPLICATION_REQUEST;
				case 0x71: return GET_INTERNET_RESOURCES_REQUEST;
				case 0x72: return GET_INTERNET_RESOURCES_RESPONSE;
				case 0x73: return CREATE_INTERNET_RESOURCE_REQUEST;
				case 0x74: return DROP_INTERNET_RESOURCE_REQUEST;
				// An unknown byte never yields null. Any byte without a case ends here with
				// IllegalArgumentException, including every negative byte and anything above 0x74.
				// Callers decoding input should expect that exception rather than test for null.
				default:
				throw new IllegalArgumentException("unknown message type");
			
			}
			
		}
	
		/**
		 * Returns the code that fromByte maps back to this constant. For example,
		 * AUTHENTICATE_REQUEST.raw() is 0x09, and fromByte((byte) 0x09) returns
		 * AUTHENTICATE_REQUEST.
		 */
		public byte raw() {
		
			return this.raw;
		
		}
	
	}
	
	/**
	 * @return тип сервисного сообщения.
	 */
	MessageType getType();
	
	/**
	 * Формирует содержимое сервисного сообщения в буфере в
	 * формате 1С, используя кодировщик.
	 * 
	 * @param buffer буфер для записи содержимого сообщения.
	 * @param encoder кодировщик, используемый для кодирования содержимого сообщения в
	 * формате 1С.
	 */
	void formatMessage(ChannelBuffer buffer, IServiceWireEncoder encoder);
	
}
